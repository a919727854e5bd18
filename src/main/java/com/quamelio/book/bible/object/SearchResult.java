/*
 * Holds one search hit: the chapter and file it came from, the search term, a text excerpt with
 * "..." on both ends, and a progress number. getStart and getFinish find the term in the excerpt,
 * ignoring case, and return character offsets for marking it.
 */
package com.quamelio.book.bible.object;

public class SearchResult {

    private String chapter;
    private String search;
    private String text;
    private String file;
    private int progress;

    public SearchResult(String chapter, String search, String text, String file, int progress) {
        this.chapter = chapter;
        this.search = search;
        // The three added dots shift every offset by 3; for example, "In the Lord" becomes "...In
        // the Lord...", where "lord" starts at 10.
        this.text = "..." + text + "...";
        this.file = file;
        this.progress = progress;
    }

    public String getChapter() {
        return chapter;
    }

    public String getSearch() {
        return search;
    }

    public String getText() {
        return text;
    }

    public String getFile() {
        return file;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * The first match, ignoring case, or 0 when the term does not occur.
     */
    public int getStart() {
        if (text.toLowerCase().indexOf(search.toLowerCase()) < 0)
            return 0;
        else
            return text.toLowerCase().indexOf(search.toLowerCase());
    }

    public int getFinish() {
        // The match index plus the term length; for the "lord" example, 10 + 4 = 14, an end offset
        // one past the match.
        return text.toLowerCase().indexOf(search.toLowerCase()) + search.length();
    }
}
