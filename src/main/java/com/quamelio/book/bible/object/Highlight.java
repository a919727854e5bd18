/*
 * A Parcelable record of one coloured range in a chapter file. SlideFragment loads these for the
 * current file, turns color into a value through Const.colors, and covers start to end with a
 * background span. date is kept as a raw long, unlike Bookmark's Date. The Parcel constructor
 * reads the ten fields in exactly the order writeToParcel writes them.
 */
package com.quamelio.book.bible.object;

import android.os.Parcel;
import android.os.Parcelable;

public class Highlight implements Parcelable {

    private long id;
    private long date;
    /**
     * An index into Const.colors rather than a colour value, so it must be a valid index into that
     * array.
     */
    private int color;
    /**
     * start and end are character offsets into the chapter text after decoding, and are used
     * directly as span bounds.
     */
    private int start;
    private int end;
    private String snippet;
    private String file;
    private String chapter;
    private String bookName;
    /**
     * Public as well as readable through getCountOfBook, so it can be set without going through a
     * setter.
     */
    public int countOfBook;


    public Highlight(long id, long date, int color, int start, int end, String snippet, String file, String chapter, String bookname, int countOfBook) {
        this.id = id;
        this.date = date;
        this.color = color;
        this.start = start;
        this.end = end;
        this.snippet = snippet;
        this.file = file;
        this.chapter = chapter;
        this.bookName = bookname;
        this.countOfBook = countOfBook;
    }

    /**
     * Matches writeToParcel field for field; adding a field means changing both methods in the
     * same position.
     */
    protected Highlight(Parcel in) {
        id = in.readLong();
        date = in.readLong();
        color = in.readInt();
        start = in.readInt();
        end = in.readInt();
        snippet = in.readString();
        file = in.readString();
        chapter = in.readString();
        bookName = in.readString();
        countOfBook = in.readInt();
    }

    public static final Creator<Highlight> CREATOR = new Creator<Highlight>() {
        @Override
        public Highlight createFromParcel(Parcel in) {
            return new Highlight(in);
        }

        @Override
        public Highlight[] newArray(int size) {
            return new Highlight[size];
        }
    };

    public long getId() {
        return id;
    }

    public long getDate() {
        return date;
    }

    public int getColor() {
        return color;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getFile() {
        return file;
    }

    public String getChapter() {
        return chapter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(date);
        dest.writeInt(color);
        dest.writeInt(start);
        dest.writeInt(end);
        dest.writeString(snippet);
        dest.writeString(file);
        dest.writeString(chapter);
        dest.writeString(bookName);
        dest.writeInt(countOfBook);
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getCountOfBook() {
        return countOfBook;
    }
}
