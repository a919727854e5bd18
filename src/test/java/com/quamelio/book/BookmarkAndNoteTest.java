/*
 * Checks that text selected on the reader's page can be saved as a bookmark or as a note. Each
 * test starts a fresh Reader and selects the passage. It presses a toolbar button, opens the
 * create screen from the intent that the reader started, fills in the fields and presses OK. It
 * then reads the stored rows back through DataSource. The open helper checks which screen was
 * started and the chapter and snippet it shows. assertPassage checks the fields that bookmarks and
 * notes share.
 */
package com.quamelio.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quamelio.book.AOTKKDRVLFRBERSXW.db.DataSource;
import com.quamelio.book.app.activity.CreateBookmarkActivity;
import com.quamelio.book.app.activity.CreateNoteActivity;
import com.quamelio.book.bible.object.Bookmark;
import com.quamelio.book.bible.object.Note;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookmarkAndNoteTest {
    private static final String SELECTED = "In the beginning God";
    private Reader reader;

    @Before
    public void selectOnThePage() {
        reader = new Reader();
        // The selection starts at offset 2, which skips the leading "1 " verse number. It runs for
        // the snippet's 20 characters, so it covers offsets 2 to 22. Both create screens must then
        // show exactly SELECTED.
        reader.select(2, 2 + SELECTED.length());
    }

    /**
     * The type bound lets the same helper open CreateNoteActivity as well, because that screen
     * must extend CreateBookmarkActivity to fit the bound.
     */
    private <T extends CreateBookmarkActivity> T open(int button, Class<T> screen) {
        reader.click(button);
        Intent intent = reader.nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Reader.started(screen, intent);
        assertEquals("Genesis 1", ((TextView) activity.findViewById(R.id.tvChapter)).getText().toString());
        assertEquals(SELECTED, ((TextView) activity.findViewById(R.id.tvSnippet)).getText().toString());
        return activity;
    }

    private void assertPassage(Bookmark stored, String title) {
        assertEquals("l1c1.txt", stored.getFile());
        assertEquals(title, stored.getTitle());
        assertEquals("Genesis 1", stored.getChapter());
        assertEquals(SELECTED, stored.getSnippet());
        assertEquals("Genesis", stored.getNameofBook());
        assertEquals(1, stored.getCountOfBook());
        // The stored time must fall within the last minute, so it is taken when OK is pressed.
        assertTrue(System.currentTimeMillis() - stored.getTimestamp() < 60_000);
    }

    @Test
    public void bookmarksTheSelection() {
        CreateBookmarkActivity screen = open(R.id.ibBookmark, CreateBookmarkActivity.class);
        ((EditText) screen.findViewById(R.id.etTitle)).setText("Creation");
        screen.findViewById(R.id.ibOk).performClick();
        assertTrue(screen.isFinishing());
        List<Bookmark> bookmarks = DataSource.getInstance(screen).getBookmarks();
        assertEquals(1, bookmarks.size());
        assertPassage(bookmarks.get(0), "Creation");
    }

    @Test
    public void notesTheSelection() {
        CreateNoteActivity screen = open(R.id.ibNotes, CreateNoteActivity.class);
        ((EditText) screen.findViewById(R.id.etTitle)).setText("Light");
        ((EditText) screen.findViewById(R.id.etNote)).setText("Read again");
        screen.findViewById(R.id.ibOk).performClick();
        assertTrue(screen.isFinishing());
        List<Note> notes = DataSource.getInstance(screen).getNotes();
        assertEquals(1, notes.size());
        assertPassage(notes.get(0), "Light");
        assertEquals("Read again", notes.get(0).getNote());
    }

    @Test
    public void anEmptyTitleStoresNothing() {
        // A title of only spaces counts as empty. The screen shows the specify_title toast, stays
        // open and writes no bookmark.
        CreateBookmarkActivity screen = open(R.id.ibBookmark, CreateBookmarkActivity.class);
        ((EditText) screen.findViewById(R.id.etTitle)).setText("  ");
        screen.findViewById(R.id.ibOk).performClick();
        assertEquals(screen.getString(R.string.specify_title), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(DataSource.getInstance(screen).getBookmarks().isEmpty());
    }
}
