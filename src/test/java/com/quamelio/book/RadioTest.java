/*
 * Tests the radio screen reached from the reader's radio button, with Robolectric's
 * ShadowMediaPlayer standing in for the stream. Setup registers the station URL as known media and
 * keeps the shadow of each MediaPlayer the screen creates. It then builds the screen from the
 * intent the reader started and checks the station name. The tests press the play button and read
 * the player's state and the progress bar's visibility.
 */
package com.quamelio.book;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.quamelio.book.activities.RadioAppMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {
    private ActivityController<RadioAppMain> controller;
    private RadioAppMain radio;
    private ShadowMediaPlayer player;

    @Before
    public void openRadio() {
        Reader reader = new Reader();
        // the station, as Robolectric's MediaPlayer knows it: ready half a second after asked
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(reader.activity.getString(R.string.radio_url)),
                new ShadowMediaPlayer.MediaInfo(3_600_000, 500));
        // The field always points at the most recently created player. After a stop followed by a
        // new play, it therefore refers to the new player.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        reader.click(R.id.radio);
        Intent intent = reader.nextStarted();
        assertEquals(RadioAppMain.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(RadioAppMain.class, intent).setup();
        radio = controller.get();
        assertEquals(radio.getString(R.string.station), ((TextView) radio.findViewById(R.id.txt_radio_name)).getText().toString());
    }

    private int progress() {
        return radio.findViewById(R.id.progress_bar).getVisibility();
    }

    @Test
    public void playStartsTheStreamAndStopStopsIt() {
        // The first press starts preparing the player, and the progress bar shows meanwhile. One
        // second of looper time passes the 500 ms preparing delay, so the player reaches STARTED
        // and the bar is hidden.
        radio.findViewById(R.id.fab_play).performClick();
        assertEquals(ShadowMediaPlayer.State.PREPARING, player.getState());
        assertEquals(View.VISIBLE, progress());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(View.GONE, progress());

        // A second press ends the player. A third press prepares another player and starts it
        // after a second.
        radio.findViewById(R.id.fab_play).performClick();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());

        radio.findViewById(R.id.fab_play).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Pausing and stopping the screen ends the playing stream.
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void aFailingStreamShowsTheError() {
        radio.findViewById(R.id.fab_play).performClick();
        // Fires an IO error while the player is preparing. The screen must show the
        // error_loading_radio toast, end the player and hide the progress bar.
        player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals(radio.getString(R.string.error_loading_radio), ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertEquals(View.GONE, progress());
    }
}
