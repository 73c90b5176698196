/*
 * Base class that holds the project and editor shared by its subclasses; it stores both as given,
 * without null checks.
 */
package co.draroren.utilities;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

public abstract class AbstractEditorProjectComponent {
    protected final Project project;
    protected final Editor editor;

    public AbstractEditorProjectComponent(Project project, Editor editor) {
        this.project = project;
        this.editor = editor;
    }
}
