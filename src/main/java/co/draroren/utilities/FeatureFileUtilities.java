package co.draroren.utilities;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.command.CommandProcessor;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

import java.util.function.Consumer;

/**
 * Works on the innermost "{...}" pair around the caret and replaces it, braces included, with a
 * chosen word.
 */
public class FeatureFileUtilities extends AbstractEditorProjectComponent {
    private final String parameterPlaceholder;
    private int offsetInDocument;
    private String documentText;
    private int startBraceIndex, endBraceIndex;

    public FeatureFileUtilities(Project project, Editor editor) throws Exception {
        super(project, editor);

        // The caret offset is read here and again when the replacement runs later.
        offsetInDocument = editor.getCaretModel().getPrimaryCaret().getOffset();

        // Get the document text
        documentText = editor.getDocument().getText();

        // Find the indexes of opening and closing braces
        startBraceIndex = getStartBraceIndex();
        endBraceIndex = getEndBraceIndex();

        if (startBraceIndex == -1 || endBraceIndex == -1) {
            throw new Exception();
        }

        // Example: text "a {color} b" with the caret at 5 gives braces at 2 and 8 and placeholder
        // "color".
        parameterPlaceholder = documentText.substring(startBraceIndex+1, endBraceIndex).trim();
    }

    public String getParameterPlaceholder() {
        return parameterPlaceholder;
    }

    /**
     * Scans left from the caret to the nearest '{'. It does not stop at '}' or at line ends.
     * Returns -1 if there is none.
     */
    private int getStartBraceIndex() {
        int index = offsetInDocument;
        while (index > 0 && documentText.charAt(index - 1) != '{') {
            index--;
        }
        if (index > 0 && documentText.charAt(index - 1) == '{') {
            return index - 1;
        }
        return -1;
    }

    /**
     * Scans right from the caret to the nearest '}'. Returns -1 if there is none.
     */
    private int getEndBraceIndex() {
        int index = offsetInDocument;
        while (index < documentText.length() && documentText.charAt(index) != '}') {
            index++;
        }
        if (index < documentText.length() && documentText.charAt(index) == '}') {
            return index;
        }
        return -1;
    }

    public Consumer<String> getActionAfterChooseWord() {
        // The caret, text and brace positions are found again because the document may have
        // changed before a word is chosen; with no braces left nothing is replaced. The command
        // makes delete and insert a single undoable step.
        return (String selected) -> CommandProcessor.getInstance().executeCommand(project, () -> {
            offsetInDocument = editor.getCaretModel().getPrimaryCaret().getOffset();
            documentText = editor.getDocument().getText();
            startBraceIndex = getStartBraceIndex();
            endBraceIndex = getEndBraceIndex();
            if (startBraceIndex == -1 || endBraceIndex == -1) {
                return;
            }

            ApplicationManager.getApplication().runWriteAction(() -> {
                // endBraceIndex + 1 removes the closing brace too. The insert then reuses the same
                // start.
                editor.getDocument().deleteString(startBraceIndex, endBraceIndex + 1);
            });
            ApplicationManager.getApplication().runWriteAction(() -> {
                editor.getDocument().insertString(startBraceIndex, selected);
            });

        }, "Replace Text Inside Braces", null);
    }

}
