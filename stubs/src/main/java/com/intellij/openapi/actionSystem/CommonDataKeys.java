// Stand-in for the IDE's data keys of an action event.
package com.intellij.openapi.actionSystem;

public final class CommonDataKeys {
    public static final Object EDITOR = "EDITOR";
}
