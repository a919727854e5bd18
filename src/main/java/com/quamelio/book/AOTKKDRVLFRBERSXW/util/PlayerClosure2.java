package com.quamelio.book.AOTKKDRVLFRBERSXW.util;

import android.speech.tts.TextToSpeech;

class PlayerClosure2 implements TextToSpeech.OnUtteranceCompletedListener {

    private final Player player;

    PlayerClosure2(final Player player) {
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
