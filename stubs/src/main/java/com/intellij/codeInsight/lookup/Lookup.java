// Stand-in for the IDE's completion popup.
package com.intellij.codeInsight.lookup;

public interface Lookup {
    void addLookupListener(LookupListener listener);
}
