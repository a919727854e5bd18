/*
 * Shows saved bookmarks, notes and highlights in three tabs, each a list backed by its own adapter
 * and its own DataSource table. Tapping an entry writes its chapter into the reader's page
 * preferences and closes the screen. A long press asks to delete the entry and then reloads every
 * list. The adapters are created before refresh() fills them, and refresh() runs again after each
 * delete.
 */
package com.quamelio.book.app.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.quamelio.book.AOTKKDRVLFRBERSXW.adapter.BookmarksAdapter;
import com.quamelio.book.AOTKKDRVLFRBERSXW.adapter.HighlightsAdapter;
import com.quamelio.book.AOTKKDRVLFRBERSXW.adapter.NotesAdapter;
import com.quamelio.book.AOTKKDRVLFRBERSXW.db.DataSource;
import com.quamelio.book.R;
import com.quamelio.book.bible.object.Bookmark;
import com.quamelio.book.bible.object.Highlight;

import java.util.ArrayList;

public class BookmarksActivity extends AppCompatActivity {

    private BookmarksAdapter bookmarksAdapter;
    private NotesAdapter notesAdapter;
    private HighlightsAdapter highlightsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);
        TabHost tabHost = findViewById(R.id.tabHost);
        tabHost.setup();
        bookmarksAdapter = new BookmarksAdapter(this, new ArrayList<>());
        notesAdapter = new NotesAdapter(this, new ArrayList<>());
        highlightsAdapter = new HighlightsAdapter(this, new ArrayList<>());
        // The adapters must exist before this call, since refresh() writes into all three.
        refresh();

        AdapterView.OnItemClickListener openBookmark = (parent, view, position, id) -> {
            Bookmark bookmark = (Bookmark) parent.getItemAtPosition(position);
            open(bookmark.getFile(), bookmark.getChapter(), bookmark.getNameofBook(), bookmark.getCountOfBook());
        };
        setupTab(tabHost, R.id.lvBookmarks, R.string.bookmarks, bookmarksAdapter, DataSource.BOOKMARKS, openBookmark);
        // Notes reuse the bookmark listener, which reads each item through Bookmark's getters.
        setupTab(tabHost, R.id.lvNotes, R.string.notes, notesAdapter, DataSource.NOTES, openBookmark);
        setupTab(tabHost, R.id.lvHighlights, R.string.highlights, highlightsAdapter, DataSource.HIGHLIGHTS,
                (parent, view, position, id) -> {
                    Highlight highlight = highlightsAdapter.getItem(position);
                    open(highlight.getFile(), highlight.getChapter(), highlight.getBookName(), highlight.getCountOfBook());
                });
    }

    private void setupTab(TabHost tabHost, int list, int title, BaseAdapter adapter, final String table,
                          AdapterView.OnItemClickListener onOpen) {
        // The table name doubles as the tab tag, and the list view with the given id becomes the
        // tab content.
        tabHost.addTab(tabHost.newTabSpec(table).setIndicator(getString(title)).setContent(list));
        ListView listView = findViewById(list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(onOpen);
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.delete_question)
                    .setPositiveButton(R.string.delete, (dialog, which) -> {
                        // The listener's id is used as the row _id, so each adapter must report an
                        // entry's _id as its item id.
                        DataSource.getInstance(this).delete(table, id);
                        // Reloads all three tabs, not only the one that was edited.
                        refresh();
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return true;
        });
    }

    private void refresh() {
        DataSource dataSource = DataSource.getInstance(this);
        bookmarksAdapter.setItems(dataSource.getBookmarks());
        notesAdapter.setItems(dataSource.getNotes());
        highlightsAdapter.setItems(dataSource.getHighLights());
    }

    // Shows the chapter on the reader's current page, as its chapter list does
    private void open(String file, String chapter, String bookName, int bookCount) {
        // Entries are keyed by the current page number. With cur_page 2, this writes page_2,
        // chap_2, book_name_2 and book_count_2, and sets scroll_2 to 0 so the chapter opens at its
        // top.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        int page = prefs.getInt("cur_page", 0);
        prefs.edit().putString("page_" + page, file).putString("chap_" + page, chapter)
                .putString("book_name_" + page, bookName).putInt("book_count_" + page, bookCount)
                .putInt("scroll_" + page, 0).apply();
        finish();
    }
}
