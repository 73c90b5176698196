// Stand-in for the IDE's shown completion popup: it keeps its items and its listeners.
package com.intellij.codeInsight.lookup;

import java.util.ArrayList;
import java.util.List;

public class LookupEx {
    private final List<LookupElement> items;
    private final List<LookupListener> listeners = new ArrayList<>();

    LookupEx(List<LookupElement> items) {
        this.items = items;
    }

    public void addLookupListener(LookupListener listener) {
        listeners.add(listener);
    }

    public List<LookupElement> getItems() {
        return items;
    }

    /**
     * Picks the item whose lookup string equals the given one, as a user's click does, and tells
     * the listeners. Returns false where there is no such item.
     */
    public boolean selectItem(String lookupString) {
        for (LookupElement item : items) {
            if (item.getLookupString().equals(lookupString)) {
                LookupEvent event = new LookupEvent(item);
                listeners.forEach(listener -> listener.itemSelected(event));
                return true;
            }
        }
        return false;
    }
}
