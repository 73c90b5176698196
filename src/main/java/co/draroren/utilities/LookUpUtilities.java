/*
 * Builds a completion popup from plain strings and passes the chosen string to the caller's
 * callback. Suggestions must be added before displaySuggestions is called, because the popup is
 * built from the items collected up to that point.
 */
package co.draroren.utilities;

import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.intellij.codeInsight.lookup.LookupEvent;
import com.intellij.codeInsight.lookup.LookupEx;
import com.intellij.codeInsight.lookup.LookupListener;
import com.intellij.codeInsight.lookup.LookupManager;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

public class LookUpUtilities {
    private final Editor editor;
    private final LookupManager manager;
    /**
     * Filled by addSuggestions in the order given; each string becomes one item whose lookup
     * string is the string itself.
     */
    private final List<LookupElementBuilder> completionItems;

    public LookUpUtilities(Project project, Editor editor) {
        this.editor = editor;
        this.manager = LookupManager.getInstance(project);
        this.completionItems = new ArrayList<>();
    }

    public void addSuggestions(String[] strings) {
        for (String string : strings) {
            completionItems.add(LookupElementBuilder.create(string));
        }
    }

    public void displaySuggestions(Consumer<String> action) {
        LookupEx lookup = manager.showLookup(editor, completionItems.toArray(new LookupElement[0]));
        assert lookup != null;
        lookup.addLookupListener(new LookupListener() {
            @Override
            public void itemSelected(@NotNull LookupEvent event) {
                // The callback is queued to run later rather than inside the selection event, so
                // its document edit happens after this listener returns.
                ApplicationManager.getApplication().invokeLater(() -> {
                    final LookupElement item = event.getItem();
                    // A selection event can carry no item, and in that case the callback is not
                    // called.
                    if (item != null) {
                        action.accept(item.getLookupString());
                    }
                });
            }
        });
    }
}
