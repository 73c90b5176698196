// Stand-in for the IDE's editor: a document with one caret.
package com.intellij.openapi.editor;

public class Editor {
    private final Document document;
    /**
     * The caret offset stays fixed and ignores edits, unlike the IDE's caret.
     */
    private final int caretOffset;

    public Editor(Document document, int caretOffset) {
        this.document = document;
        this.caretOffset = caretOffset;
    }

    public Document getDocument() {
        return document;
    }

    public CaretModel getCaretModel() {
        return new CaretModel();
    }

    public class CaretModel {
        public Caret getPrimaryCaret() {
            return new Caret();
        }
    }

    public class Caret {
        public int getOffset() {
            return caretOffset;
        }
    }
}
