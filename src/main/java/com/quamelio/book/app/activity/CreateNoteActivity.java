/*
 * Reuses the bookmark screen with a layout that adds a note field, and saves the title, chapter
 * details and note text together.
 */
package com.quamelio.book.app.activity;

import android.widget.EditText;

import com.quamelio.book.AOTKKDRVLFRBERSXW.db.DataSource;
import com.quamelio.book.R;
import com.quamelio.book.bible.object.Note;

public class CreateNoteActivity extends CreateBookmarkActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_create_note;
    }

    @Override
    protected void save(String title) {
        // Unlike the title, the note is not trimmed and may be empty.
        String note = ((EditText) findViewById(R.id.etNote)).getText().toString();
        DataSource.getInstance(this).createNote(new Note(0, file, title, snippet, chapter,
                System.currentTimeMillis(), note, bookName, bookCount));
    }
}
