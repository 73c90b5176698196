// Stand-in for the IDE's listener of a completion popup.
package com.intellij.codeInsight.lookup;

public interface LookupListener {
    void itemSelected(LookupEvent event);
}
