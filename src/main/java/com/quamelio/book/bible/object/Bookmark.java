/*
 * A Parcelable record of a saved place in a chapter: its file, title, snippet, chapter, time, book
 * name and book count. The date arrives as epoch milliseconds, is kept as a java.util.Date, and is
 * read back through getTimestamp. The Parcel constructor and writeToParcel must read and write the
 * fields in the same order, because Note extends this class and appends its own field after them.
 */
package com.quamelio.book.bible.object;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Bookmark implements Parcelable {

    private long id;
    private String title;
    private String chapter;
    private String snippet;
    private String file;
    private Date date;
    private String nameofBook;
    private int countOfBook;

    /**
     * The parameters list file before title; callers must follow this order, not the order of the
     * fields.
     */
    public Bookmark(long id, String file, String title, String snippet, String chapter, long date, String nameofBook, int countOfBook) {
        this.id = id;
        this.file = file;
        this.title = title;
        this.snippet = snippet;
        this.chapter = chapter;
        // The long is taken as milliseconds since the epoch, and getTimestamp returns the same
        // number.
        this.date = new Date(date);
        this.nameofBook = nameofBook;
        this.countOfBook = countOfBook;
    }

    public long getId() {
        return id;
    }

    public String getFile() {
        return file;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getChapter() {
        return chapter;
    }

    public long getTimestamp() {
        return date.getTime();
    }

    /**
     * Reads in exactly the order writeToParcel writes; the date travels as its millisecond value.
     */
    protected Bookmark(Parcel in) {
        id = in.readLong();
        file = in.readString();
        title = in.readString();
        snippet = in.readString();
        chapter = in.readString();
        date = new Date(in.readLong());
        nameofBook =in.readString();
        countOfBook =in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(file);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(chapter);
        // Written as a long because Parcel has no Date type; date must be non-null here or getTime
        // throws.
        dest.writeLong(date.getTime());
        dest.writeString(nameofBook);
        dest.writeInt(countOfBook);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Bookmark> CREATOR = new Creator<Bookmark>() {
        @Override
        public Bookmark createFromParcel(Parcel in) {
            return new Bookmark(in);
        }

        @Override
        public Bookmark[] newArray(int size) {
            return new Bookmark[size];
        }
    };

    public String getNameofBook() {
        return nameofBook;
    }

    public void setNameofBook(String nameofBook) {
        this.nameofBook = nameofBook;
    }

    public int getCountOfBook() {
        return countOfBook;
    }

    public void setCountOfBook(int countOfBook) {
        this.countOfBook = countOfBook;
    }
}
