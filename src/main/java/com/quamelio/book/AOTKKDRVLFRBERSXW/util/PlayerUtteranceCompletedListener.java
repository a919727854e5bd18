/*
 * Advances a Player to its next line when an utterance completes, by the same rule as Player's
 * progress listener. Past the last line, or after stop, it resets count and finishes; otherwise it
 * speaks the next line.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.util;

import android.speech.tts.TextToSpeech;

class PlayerUtteranceCompletedListener implements TextToSpeech.OnUtteranceCompletedListener {

    private final Player player;

    PlayerUtteranceCompletedListener(final Player player) {
        super();
        this.player = player;
    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {
        ++player.count;
        if (player.count > (player.parts.length-1) || player.shouldStop) {
            player.count = 0;
            player.finish();
        } else {
            player.speak();
        }
    }
}
