// Stand-in for the IDE's data keys of an action event.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.editor.Editor;

public final class CommonDataKeys {
    public static final DataKey<Editor> EDITOR = new DataKey<>();
}
