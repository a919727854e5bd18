/*
 * Tests the screen that lists stored bookmarks, notes and highlights under three tabs. Before each
 * test, a fresh Reader starts and two bookmarks, one note and two highlights are written straight
 * through DataSource. The bookmarks and the note get timestamps 1000, 2000 and 3000. openScreen
 * reaches the list from the reader's user button, and it pauses and stops the reader as leaving it
 * would. The tests check the tab titles and the newest-first order. They also check that picking
 * an entry moves the reader to its chapter, that a confirmed long press deletes only that entry,
 * and that a note keeps its fields through a Parcel.
 */
package com.quamelio.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quamelio.book.AOTKKDRVLFRBERSXW.db.DataSource;
import com.quamelio.book.app.activity.BookmarksActivity;
import com.quamelio.book.bible.object.Bookmark;
import com.quamelio.book.bible.object.Note;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    private Reader reader;
    private DataSource data;

    @Before
    public void store() {
        reader = new Reader();
        data = DataSource.getInstance(reader.activity);
        // With timestamps 1000 and 2000, the Exodus bookmark is newer. Because the list is
        // expected newest first, "Moses" appears at position 0 and "Rest" at position 1.
        data.createBookmark(new Bookmark(0, "l1c2.txt", "Rest", "the seventh day", "Genesis 2", 1000, "Genesis", 1));
        data.createBookmark(new Bookmark(0, "l2c2.txt", "Moses", "a goodly child", "Exodus 2", 2000, "Exodus", 2));
        data.createNote(new Note(0, "l2c1.txt", "King", "a new king", "Exodus 1", 3000, "knew not Joseph", "Exodus", 2));
        // The static selection bounds are set before the highlights are created. Offsets 2 to 18
        // span the 16 characters of "In the beginning", which are the snippets given below.
        DataSource.selectionStart = 2;
        DataSource.selectionEnd = 18;
        data.createHighlight(1, "l1c1.txt", "Genesis 1", "In the beginning", "Genesis", 1);
        data.createHighlight(3, "l2c1.txt", "Exodus 1", "Now there arose", "Exodus", 2);
    }

    private BookmarksActivity openScreen() {
        reader.click(R.id.ibUser);
        Intent intent = reader.nextStarted();
        assertEquals(BookmarksActivity.class.getName(), intent.getComponent().getClassName());
        // The reader goes through pause and stop as it would when covered. This lets a later test
        // restart, start and resume it in a valid lifecycle order.
        reader.controller.pause().stop();
        return Reader.started(BookmarksActivity.class, intent);
    }

    /**
     * Asks the adapter to build a fresh row for the position and reads one TextView from it. This
     * works whether or not the list has laid out any children.
     */
    private static String text(ListView list, int position, int id) {
        View item = list.getAdapter().getView(position, null, list);
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabListsWhatWasStoredNewestFirst() {
        BookmarksActivity screen = openScreen();
        TabHost tabs = screen.findViewById(R.id.tabHost);
        int[] titles = {R.string.bookmarks, R.string.notes, R.string.highlights};
        // The tab titles must appear in the order bookmarks, notes, highlights. Later steps switch
        // to tabs 1 and 2 by those indexes.
        for (int i = 0; i < 3; i++) {
            TextView title = tabs.getTabWidget().getChildTabViewAt(i).findViewById(android.R.id.title);
            assertEquals(screen.getString(titles[i]), title.getText().toString());
        }
        ListView bookmarks = screen.findViewById(R.id.lvBookmarks);
        assertEquals(2, bookmarks.getCount());
        assertEquals("Moses", text(bookmarks, 0, R.id.tvTitle1));
        assertEquals("Exodus 2", text(bookmarks, 0, R.id.tvChapter));
        assertEquals("Rest", text(bookmarks, 1, R.id.tvTitle1));

        tabs.setCurrentTab(1);
        ListView notes = screen.findViewById(R.id.lvNotes);
        assertEquals(View.VISIBLE, notes.getVisibility());
        assertEquals(1, notes.getCount());
        assertEquals("Exodus 1", text(notes, 0, R.id.tvChapter));
        assertEquals("knew not Joseph", text(notes, 0, R.id.tvSnippet));

        tabs.setCurrentTab(2);
        ListView highlights = screen.findViewById(R.id.lvHighlights);
        assertEquals(2, highlights.getCount());
        // The Exodus highlight was created second and is listed first, so highlights are also
        // ordered newest first.
        assertEquals("Now there arose", text(highlights, 0, R.id.tvSnippet));
        assertEquals("In the beginning", text(highlights, 1, R.id.tvSnippet));
    }

    @Test
    public void openingAnEntryShowsItsChapterOnTheReader() {
        BookmarksActivity screen = openScreen();
        ListView bookmarks = screen.findViewById(R.id.lvBookmarks);
        // Position 0 is the newest bookmark, "Moses" in Exodus 2. Picking it closes the list
        // screen.
        bookmarks.performItemClick(bookmarks.getAdapter().getView(0, null, bookmarks), 0, bookmarks.getItemIdAtPosition(0));
        assertTrue(screen.isFinishing());
        // The reader is brought back through restart, start and resume, then given a second to
        // load Exodus 2. Going back one chapter then shows Exodus 1, whose text here begins at
        // verse 8.
        reader.controller.restart().start().resume();
        reader.idle(1000);
        assertTrue(reader.firstLine().startsWith("1 And there went a man of the house of Levi"));

        reader.click(R.id.ivBtnBackChapter);
        assertTrue(reader.firstLine().startsWith("8 Now there arose up a new king"));
    }

    @Test
    public void aLongPressDeletesTheEntry() {
        BookmarksActivity screen = openScreen();
        ListView notes = screen.findViewById(R.id.lvNotes);
        // Calls the long-click listener directly with a row view built by the adapter for position
        // 0, which is the only note.
        notes.getOnItemLongClickListener().onItemLongClick(notes, notes.getAdapter().getView(0, null, notes), 0,
                notes.getItemIdAtPosition(0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.delete_question),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Pressing the positive button confirms the delete question. The main looper then runs the
        // delete and the list refresh, and only after that are the counts checked. Both bookmarks
        // must remain.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, notes.getCount());
        assertTrue(data.getNotes().isEmpty());
        assertEquals(2, data.getBookmarks().size());
    }

    @Test
    public void aStoredNoteKeepsItsTimeThroughAParcel() {
        // Writes the stored note into a Parcel and rewinds the Parcel to offset 0 so that reading
        // starts at the first written value. It then rebuilds the note through CREATOR, and the
        // timestamp 3000 and the note text must both survive.
        Parcel parcel = Parcel.obtain();
        data.getNotes().get(0).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Note note = Note.CREATOR.createFromParcel(parcel);
        assertEquals(3000, note.getTimestamp());
        assertEquals("knew not Joseph", note.getNote());
    }
}
