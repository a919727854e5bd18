package com.quamelio.book.activities;

import androidx.appcompat.app.AppCompatActivity;

public class RadioAppMain extends AppCompatActivity {
}
