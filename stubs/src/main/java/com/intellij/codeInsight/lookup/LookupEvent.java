// Stand-in for the IDE's event of a completion popup: the item that was picked.
package com.intellij.codeInsight.lookup;

public class LookupEvent {
    private final LookupElement item;

    LookupEvent(LookupElement item) {
        this.item = item;
    }

    public LookupElement getItem() {
        return item;
    }
}
