// Stand-in for the IDE's item of a completion popup.
package com.intellij.codeInsight.lookup;

public abstract class LookupElement {
    public abstract String getLookupString();
}
