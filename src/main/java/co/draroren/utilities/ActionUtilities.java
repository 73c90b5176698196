/*
 * Ties the flow together: it reads the brace placeholder at the caret, looks up that placeholder's
 * words in the parameter definitions, and shows them as a popup whose chosen word replaces the
 * braces.
 */
package co.draroren.utilities;

import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.CommonDataKeys;

public class ActionUtilities extends AbstractEditorProjectComponent {
    public ActionUtilities(AnActionEvent e) throws Exception {
        super(e.getProject(), e.getData(CommonDataKeys.EDITOR));
        // The constructor fails when the event has no project or editor, since every later step
        // needs both.
        if (project == null || editor == null) {
            throw new Exception();
        }
    }

    public void perform() throws Exception {
        FeatureFileUtilities featureFile = new FeatureFileUtilities(project, editor);
        ParametersFileUtilities parametersFile = new ParametersFileUtilities(project);

        String[] parametersToSuggest = parametersFile.getWordsByParameterName(featureFile.getParameterPlaceholder());

        LookUpUtilities lookUp = new LookUpUtilities(project, editor);

        lookUp.addSuggestions(parametersToSuggest);
        lookUp.displaySuggestions(featureFile.getActionAfterChooseWord());
    }
}
