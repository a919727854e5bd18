package com.quamelio.book.app.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BookmarksActivity extends AppCompatActivity {
}
