/*
 * A bookmark that also carries the user's note text, stored after all the inherited fields. Parcel
 * reading and writing both call the Bookmark versions first and then handle note, so the two
 * orders stay in step. It has its own CREATOR, so a Parcel written by a Note is read back as a
 * Note.
 */
package com.quamelio.book.bible.object;

import android.os.Parcel;
import android.os.Parcelable;

public class Note extends Bookmark implements Parcelable {
    private String note;

    /**
     * The note parameter comes before nameofBook and countOfBook, although it is passed to the
     * parent after them.
     */
    public Note(long id, String file, String title, String snippet, String chapter, long date, String note, String nameofBook, int countOfBook) {
        super(id, file, title, snippet, chapter, date, nameofBook, countOfBook);
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    protected Note(Parcel in) {
        // The parent reads all the Bookmark fields first, which leaves the note string as the next
        // value in the parcel.
        super(in);
        note = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(note);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Note> CREATOR = new Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel in) {
            return new Note(in);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };
}
