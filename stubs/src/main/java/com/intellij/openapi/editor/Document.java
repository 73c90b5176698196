// Stand-in for the IDE's document: the editable text of an open file.
package com.intellij.openapi.editor;

public class Document {
    private final StringBuilder text;

    public Document(String text) {
        this.text = new StringBuilder(text);
    }

    public String getText() {
        return text.toString();
    }

    public void deleteString(int startOffset, int endOffset) {
        text.delete(startOffset, endOffset);
    }

    public void insertString(int offset, CharSequence s) {
        text.insert(offset, s);
    }
}
