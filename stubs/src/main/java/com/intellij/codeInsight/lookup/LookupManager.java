// Stand-in for the IDE's lookup manager: one per project, it remembers the popup shown last.
package com.intellij.codeInsight.lookup;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class LookupManager {
    private static final Map<Project, LookupManager> INSTANCES = new WeakHashMap<>();
    private LookupEx activeLookup;

    public static LookupManager getInstance(Project project) {
        return INSTANCES.computeIfAbsent(project, p -> new LookupManager());
    }

    public LookupEx showLookup(Editor editor, LookupElement... items) {
        activeLookup = new LookupEx(List.of(items));
        return activeLookup;
    }

    /**
     * The popup shown last, or null where none was shown.
     */
    public LookupEx getActiveLookup() {
        return activeLookup;
    }
}
