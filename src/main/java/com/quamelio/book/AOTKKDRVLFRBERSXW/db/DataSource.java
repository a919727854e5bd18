package com.quamelio.book.AOTKKDRVLFRBERSXW.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quamelio.book.bible.object.Highlight;

import java.util.ArrayList;

/**
 * Stores highlights in SQLite
 */

public class DataSource extends SQLiteOpenHelper {

    public static final String HIGHLIGHTS = "highlights";

    // The current selection on the page, kept by SlideFragment
    public static int selectionStart = 0;
    public static int selectionEnd = 0;

    private static DataSource instance;

    private DataSource(Context context) {
        super(context, "bible.db", null, 1);
    }

    public static synchronized DataSource getInstance(Context context) {
        if (instance == null) {
            instance = new DataSource(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + HIGHLIGHTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER, color INTEGER,"
                + " sel_start INTEGER, sel_end INTEGER, snippet TEXT, file TEXT, chapter TEXT, book_name TEXT, book_count INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Stores the current selection of the chapter file in the colour
    public long createHighlight(int color, String file, String chapter, String snippet, String bookName, int countOfBook) {
        ContentValues values = new ContentValues();
        values.put("date", System.currentTimeMillis());
        values.put("color", color);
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
        ArrayList<Highlight> highlights = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(HIGHLIGHTS, null, "file = ?", new String[]{file}, null, null, "_id")) {
            while (c.moveToNext()) {
                highlights.add(new Highlight(c.getLong(0), c.getLong(1), c.getInt(2), c.getInt(3), c.getInt(4),
                        c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getInt(9)));
            }
        }
        return highlights;
    }
}
