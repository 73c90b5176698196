/*
 * Runs the placeholder suggestion flow when the action fires.
 */
package co.draroren.actions;

import co.draroren.utilities.ActionUtilities;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;

import org.jetbrains.annotations.NotNull;

public class StepSuggestAction extends AnAction {
    @Override
    public void actionPerformed(@NotNull AnActionEvent e) {
        try {
            // Any failure, such as no editor or no braces around the caret, is swallowed, so the
            // action just shows nothing.
            new ActionUtilities(e).perform();
        } catch (Exception ignored) {

        }
    }
}
