// Stand-in for the IDE's access to its one application.
package com.intellij.openapi.application;

public final class ApplicationManager {
    private static final Application APPLICATION = new Application();

    public static Application getApplication() {
        return APPLICATION;
    }
}
