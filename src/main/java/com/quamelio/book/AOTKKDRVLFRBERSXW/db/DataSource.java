/*
 * Keeps the reader's highlights, bookmarks and notes in one SQLite database, reached through a
 * single shared helper from getInstance. Each kind of entry has its own table. Bookmarks and notes
 * share one column list, and a note row is a bookmark row plus a trailing note column. Inserts
 * return the new row id, the getters rebuild objects by column position, and delete removes one
 * row by _id from the table it is given. Highlights take their range from the static
 * selectionStart and selectionEnd at insert time, so those must be set before createHighlight is
 * called.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quamelio.book.bible.object.Bookmark;
import com.quamelio.book.bible.object.Highlight;
import com.quamelio.book.bible.object.Note;

import java.util.ArrayList;

/**
 * Stores highlights, bookmarks and notes in SQLite
 */

public class DataSource extends SQLiteOpenHelper {

    public static final String HIGHLIGHTS = "highlights";
    public static final String BOOKMARKS = "bookmarks";
    public static final String NOTES = "notes";
    /**
     * Shared by the bookmark and note tables. The getters read these columns by index in this
     * order, so _id is 0 and book_count is 7. Inserting a column before the end would shift every
     * read.
     */
    private static final String BOOKMARK_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, file TEXT, title TEXT,"
            + " snippet TEXT, chapter TEXT, date INTEGER, book_name TEXT, book_count INTEGER";

    // The current selection on the page, kept by SlideFragment
    public static int selectionStart = 0;
    public static int selectionEnd = 0;

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static DataSource instance;

    private DataSource(Context context) {
        super(context, "bible.db", null, 1);
    }

    /**
     * Synchronized so two threads asking at once still get one helper. It holds the application
     * context, so the instance does not keep the calling activity alive.
     */
    public static synchronized DataSource getInstance(Context context) {
        if (instance == null) {
            instance = new DataSource(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when bible.db does not exist yet. The column order here is the order
        // highlights() reads by index, from _id at 0 to book_count at 9.
        db.execSQL("CREATE TABLE " + HIGHLIGHTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER, color INTEGER,"
                + " sel_start INTEGER, sel_end INTEGER, snippet TEXT, file TEXT, chapter TEXT, book_name TEXT, book_count INTEGER)");
        db.execSQL("CREATE TABLE " + BOOKMARKS + " (" + BOOKMARK_COLUMNS + ")");
        db.execSQL("CREATE TABLE " + NOTES + " (" + BOOKMARK_COLUMNS + ", note TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Stores the current selection of the chapter file in the colour
    public long createHighlight(int color, String file, String chapter, String snippet, String bookName, int countOfBook) {
        ContentValues values = new ContentValues();
        values.put("date", System.currentTimeMillis());
        values.put("color", color);
        // Read from the static fields rather than from parameters, so the range stored is whatever
        // was last set there.
        values.put("sel_start", selectionStart);
        values.put("sel_end", selectionEnd);
        values.put("snippet", snippet);
        values.put("file", file);
        values.put("chapter", chapter);
        values.put("book_name", bookName);
        values.put("book_count", countOfBook);
        return getWritableDatabase().insert(HIGHLIGHTS, null, values);
    }

    // The highlights of one chapter file
    public ArrayList<Highlight> getHighLights(String file) {
        return highlights("file = ?", new String[]{file}, "_id");
    }

    // All highlights, newest first
    public ArrayList<Highlight> getHighLights() {
        return highlights(null, null, "_id DESC");
    }

    /**
     * Queries all columns (null projection), so the indices follow the table's declared order. The
     * try-with-resources closes the cursor even if building a Highlight throws. An empty table or
     * an unmatched file gives an empty list, never null.
     */
    private ArrayList<Highlight> highlights(String selection, String[] args, String order) {
        ArrayList<Highlight> highlights = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(HIGHLIGHTS, null, selection, args, null, null, order)) {
            while (c.moveToNext()) {
                highlights.add(new Highlight(c.getLong(0), c.getLong(1), c.getInt(2), c.getInt(3), c.getInt(4),
                        c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getInt(9)));
            }
        }
        return highlights;
    }

    public long createBookmark(Bookmark bookmark) {
        return getWritableDatabase().insert(BOOKMARKS, null, values(bookmark));
    }

    public long createNote(Note note) {
        ContentValues values = values(note);
        values.put("note", note.getNote());
        return getWritableDatabase().insert(NOTES, null, values);
    }

    /**
     * Never puts _id, so the id inside the object is ignored and SQLite assigns the next
     * AUTOINCREMENT value. createNote adds the note column on top of these values.
     */
    private static ContentValues values(Bookmark bookmark) {
        ContentValues values = new ContentValues();
        values.put("file", bookmark.getFile());
        values.put("title", bookmark.getTitle());
        values.put("snippet", bookmark.getSnippet());
        values.put("chapter", bookmark.getChapter());
        values.put("date", bookmark.getTimestamp());
        values.put("book_name", bookmark.getNameofBook());
        values.put("book_count", bookmark.getCountOfBook());
        return values;
    }

    // Newest first
    public ArrayList<Bookmark> getBookmarks() {
        ArrayList<Bookmark> bookmarks = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(BOOKMARKS, null, null, null, null, null, "_id DESC")) {
            while (c.moveToNext()) {
                bookmarks.add(new Bookmark(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getLong(5), c.getString(6), c.getInt(7)));
            }
        }
        return bookmarks;
    }

    // Newest first
    public ArrayList<Note> getNotes() {
        ArrayList<Note> notes = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(NOTES, null, null, null, null, null, "_id DESC")) {
            while (c.moveToNext()) {
                // The note column was appended after book_count, so it sits at index 8 while book
                // name and count stay at 6 and 7. The Note constructor takes the note before them.
                notes.add(new Note(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getLong(5), c.getString(8), c.getString(6), c.getInt(7)));
            }
        }
        return notes;
    }

    // Deletes the entry of one of the tables HIGHLIGHTS, BOOKMARKS and NOTES
    public void delete(String table, long id) {
        // An id with no matching row deletes nothing and raises no error.
        getWritableDatabase().delete(table, "_id = ?", new String[]{String.valueOf(id)});
    }
}
