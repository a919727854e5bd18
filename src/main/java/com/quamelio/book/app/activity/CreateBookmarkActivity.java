/*
 * Asks for a title for the chapter and snippet passed in the launching intent, and saves them as a
 * bookmark. getLayout() and save() are the points a subclass overrides to change the screen and
 * what is stored. The layout returned must still hold tvChapter, tvSnippet, etTitle and ibOk.
 */
package com.quamelio.book.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quamelio.book.AOTKKDRVLFRBERSXW.db.DataSource;
import com.quamelio.book.R;
import com.quamelio.book.bible.object.Bookmark;

public class CreateBookmarkActivity extends AppCompatActivity {

    protected String chapter, file, snippet, bookName;
    protected int bookCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        Intent intent = getIntent();
        chapter = intent.getStringExtra("chapter");
        file = intent.getStringExtra("file");
        snippet = intent.getStringExtra("snippet");
        bookName = intent.getStringExtra("bookName");
        // A missing bookCount extra defaults to 1, while missing string extras stay null.
        bookCount = intent.getIntExtra("bookCount", 1);
        ((TextView) findViewById(R.id.tvChapter)).setText(chapter);
        ((TextView) findViewById(R.id.tvSnippet)).setText(snippet);
        final EditText etTitle = findViewById(R.id.etTitle);
        findViewById(R.id.ibOk).setOnClickListener(v -> {
            String title = etTitle.getText().toString().trim();
            // A blank or whitespace-only title keeps the screen open and saves nothing.
            if (title.isEmpty()) {
                Toast.makeText(this, R.string.specify_title, Toast.LENGTH_SHORT).show();
                return;
            }
            save(title);
            finish();
        });
    }

    protected int getLayout() {
        return R.layout.activity_create_bookmark;
    }

    protected void save(String title) {
        // Id 0 is a placeholder: the insert never writes _id, so the database assigns it.
        DataSource.getInstance(this).createBookmark(new Bookmark(0, file, title, snippet, chapter,
                System.currentTimeMillis(), bookName, bookCount));
    }
}
