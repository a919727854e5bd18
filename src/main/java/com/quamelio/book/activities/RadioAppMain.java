/*
 * Plays a single radio stream, with one button that toggles between playing and stopped. A
 * non-null player means a stream is starting or playing. play() builds the player and prepares the
 * stream in the background, and stop() releases it and resets the button and spinner. Any error
 * while loading goes through failed(), and leaving the screen stops playback.
 */
package com.quamelio.book.activities;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quamelio.book.R;

import java.io.IOException;

/**
 * The app's radio: plays one internet radio station, whose address is R.string.radio_url
 */

public class RadioAppMain extends AppCompatActivity {

    /**
     * Null whenever nothing is playing. The button click decides between play and stop from this
     * field alone.
     */
    private MediaPlayer player;
    private ImageButton fabPlay;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_music_player);
        ((TextView) findViewById(R.id.txt_radio_name)).setText(R.string.station);
        fabPlay = findViewById(R.id.fab_play);
        progressBar = findViewById(R.id.progress_bar);
        fabPlay.setOnClickListener(v -> {
            if (player == null) {
                play();
            } else {
                stop();
            }
        });
    }

    private void play() {
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        // Preparation runs asynchronously, so playback starts here rather than after prepareAsync
        // returns. The spinner hides only once the stream is ready.
        player.setOnPreparedListener(mp -> {
            progressBar.setVisibility(View.GONE);
            mp.start();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            failed();
            // Returning true marks the error as handled, so the player does not go on to report
            // completion.
            return true;
        });
        fabPlay.setImageResource(android.R.drawable.ic_media_pause);
        progressBar.setVisibility(View.VISIBLE);
        try {
            player.setDataSource(getString(R.string.radio_url));
            player.prepareAsync();
        } catch (IOException e) {
            failed();
        }
    }

    private void failed() {
        stop();
        Toast.makeText(this, R.string.error_loading_radio, Toast.LENGTH_SHORT).show();
    }

    private void stop() {
        if (player != null) {
            // stop() is called only while playing. release() frees the player in any state, and
            // nulling it lets the next click start a new one.
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        progressBar.setVisibility(View.GONE);
        fabPlay.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops playback when the screen is no longer visible.
        stop();
    }
}
