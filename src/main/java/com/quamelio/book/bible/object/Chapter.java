/*
 * Holds a chapter's display name and file. The type is 0 until setType changes it.
 */
package com.quamelio.book.bible.object;

public class Chapter {

    private String name;
    private String file;
    private int type;

    public Chapter(String name, String file) {
        this.name = name;
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public String getFile() {
        return file;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
