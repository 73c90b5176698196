// Stand-in for the IDE's action base class: the IDE creates the action and calls it with an event.
package com.intellij.openapi.actionSystem;

public abstract class AnAction {
    public abstract void actionPerformed(AnActionEvent e);
}
