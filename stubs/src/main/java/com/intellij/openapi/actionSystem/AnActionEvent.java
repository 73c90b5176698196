// Stand-in for the IDE's action event: the project and the editor the action was invoked in.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

public class AnActionEvent {
    private final Project project;
    private final Editor editor;

    public AnActionEvent(Project project, Editor editor) {
        this.project = project;
        this.editor = editor;
    }

    public Project getProject() {
        return project;
    }

    /**
     * The editor for CommonDataKeys.EDITOR (null where there is none); null for any other key.
     */
    @SuppressWarnings("unchecked")
    public <T> T getData(DataKey<T> key) {
        return key == CommonDataKeys.EDITOR ? (T) editor : null;
    }
}
