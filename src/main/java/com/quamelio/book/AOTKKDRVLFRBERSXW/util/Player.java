/*
 * Speaks a text aloud line by line through Android TextToSpeech, as one instance shared by the
 * app. setText must run before play, which shuts down any old engine and builds a new one. Once
 * init succeeds in UK English, speak reads the line at count. Each finished or failed utterance
 * advances count and speaks the next line, until the lines run out or stop sets shouldStop. finish
 * stops the engine and calls back into MainActivity, so the stored context must be that activity.
 * count, parts and shouldStop are package fields, shared with PlayerUtteranceCompletedListener.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.util;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.widget.Toast;

import com.quamelio.book.app.activity.MainActivity;
import com.quamelio.book.R;

import java.util.Locale;

public class Player {

    private TextToSpeech tts;
    private static Player instance;
    /**
     * Static and replaced on every getInstance call, so the last caller's context is used for
     * toasts, the engine and the finish callback.
     */
    private static Context context;
    private String text;
    String[] parts;
    int count = 0;
    boolean shouldStop = false;

    private Player(Context inputContext){
        context = inputContext;
    }

    public static Player getInstance(Context inputContext){
        if (instance == null){
            instance = new Player(inputContext);
        }
        context = inputContext;
        return instance;
    }

    public void setText(String txt){
        // Keeps only ASCII letters, digits, whitespace, commas, periods, hyphens and colons.
        // String.split then drops any trailing empty lines.
        text = txt.replaceAll("[^a-zA-Z0-9\\s\\n,\\.\\-:]", "");
        parts = text.split("\n");
    }

    public void play(){
        try {
            // Shuts down any earlier engine and resets count, so a replay starts from the first
            // line.
            stop();
            shouldStop = false;
            tts = new TextToSpeech(context,new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS && tts != null) {
                        // Flurry
                        FlurryHelper.ttsInit(text);

                        tts.setLanguage(Locale.UK);

                        // Only LANG_COUNTRY_AVAILABLE starts playback. Every other result reports
                        // no language and finishes.
                        if (tts.isLanguageAvailable(Locale.UK)==TextToSpeech.LANG_COUNTRY_AVAILABLE){
                            initListeners();
                            speak();
                        } else {
                            // Flurry
                            FlurryHelper.ttsNoLang();

                            Toast.makeText(context,context.getString(R.string.tts_no_lang),Toast.LENGTH_SHORT).show();
                            Player.this.finish();
                        }
                    } else {
                        Log.d("Init err", status+"");

                        // Flurry
                        FlurryHelper.ttsInitError(status);


                        Toast.makeText(context,context.getString(R.string.tts_error2),Toast.LENGTH_SHORT).show();
                        Player.this.finish();
                    }
                }
            });
        } catch (IllegalArgumentException e){

            Toast.makeText(context,context.getString(R.string.tts_error),Toast.LENGTH_SHORT).show();

            // Flurry
            FlurryHelper.ttsException(e.getMessage());
        }
    }

    final void speak(){
        if (count == 0){
            // Flurry
            FlurryHelper.ttsStarted();
        }

        // matches requires the whole line to be whitespace or empty. Only one such line is skipped
        // per call, so of two blank lines in a row the second is still sent to the engine.
        if (parts[count].matches("\\s*$")){
            count++;
        }

        // Reached when the skipped blank line was the last one, so playback ends instead of
        // indexing past the array.
        if (count > (parts.length-1)){
            finish();
            return;
        }

        Log.d("ToSpeak", parts[count]+"  size:"+parts.length);
        // QUEUE_FLUSH replaces anything queued. The utterance id is the line index, which the
        // listeners log.
        tts.speak(parts[count], TextToSpeech.QUEUE_FLUSH,null,String.valueOf(count));
    }

    private void initListeners() {
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                Log.d("Started", utteranceId);
            }

            @Override
            public void onDone(String utteranceId) {
                Log.d("Done", utteranceId);
                // Both success and error advance to the next line, so a failing line is skipped,
                // not retried.
                ++Player.this.count;

                // shouldStop, set by stop, ends playback at the next callback even if lines
                // remain.
                if (Player.this.count > (parts.length-1) || shouldStop) {
                    Player.this.count = 0;
                    Player.this.finish();
                } else {
                    Player.this.speak();
                }
            }

            @Override
            public void onError(String utteranceId) {
                Log.d("Error utterance", utteranceId);
                ++Player.this.count;

                if (Player.this.count > (parts.length-1) || shouldStop) {
                    Player.this.count = 0;
                    Player.this.finish();
                } else {
                    Player.this.speak();
                }
            }
        });

        // Flurry listener
        FlurryHelper.ttsSetListener("A >= 5.0");
    }

    public void stop(){
        try {
            shouldStop = true;
            count = 0;
            // ttsStopped is logged only if the engine was mid-utterance. shutdown runs whenever an
            // engine exists.
            if (tts != null && tts.isSpeaking()) {
                tts.stop();

                // Flurry
                FlurryHelper.ttsStopped();
            }
            if (tts != null) {
                tts.shutdown();
            }
        } catch (IllegalArgumentException e){

            Toast.makeText(context,context.getString(R.string.tts_error),Toast.LENGTH_SHORT).show();

            // Flurry
            FlurryHelper.ttsException(e.getMessage());
        }
    }

    public void finish(){
        // MainActivity is notified after the engine is down. The cast throws if the stored context
        // is any other type.
        stop();
        ((MainActivity)context).playerFinished();

        // Flurry
        FlurryHelper.ttsFinished();
    }

    public boolean isPlaying(){
        return (tts != null && tts.isSpeaking());
    }
}
