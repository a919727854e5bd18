/*
 * Wraps FlurryAgent event logging for the text-to-speech player and its UI buttons. Each public
 * method builds a parameter map, and the private log overloads add the device model and SDK level
 * before sending. TTS_started is a timed event that ttsFinished or ttsStopped closes.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.util;

import android.os.Build;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class FlurryHelper {
    public static void playClicked(boolean hasTTS, String textToRead){
        String excerpt;
        // Long texts are cut: 150 characters give the first 90 plus "...", 93 in all, while 99
        // characters keep all 99 plus "...". textToRead must not be null.
        if (textToRead.length()>=100){
            excerpt = textToRead.substring(0,90)+ "...";
        } else{
            excerpt = textToRead + "...";
        }
        Map<String, String> map = new HashMap<>();
        map.put("has_TTS", String.valueOf(hasTTS));
        map.put("text_to_read", excerpt);
        FlurryHelper.log("UI Play_clicked", map);
    }

    public static void stopClicked(boolean hasTTS){
        Map<String, String> map = new HashMap<>();
        map.put("has_TTS", String.valueOf(hasTTS));
        FlurryHelper.log("UI Stop_clicked", map);
    }

    public static void ttsInit(String textToRead){
        String excerpt;
        if (textToRead.length()>=100){
            excerpt = textToRead.substring(0,90)+ "...";
        } else{
            excerpt = textToRead + "...";
        }
        Map<String, String> map = new HashMap<>();
        map.put("text_to_read", excerpt);
        FlurryHelper.log("TTS_init", map);
    }

    public static void ttsInitError(int message){
        Map<String, String> map = new HashMap<>();
        // The init status code is stored under the text_to_read key.
        map.put("text_to_read", String.valueOf(message));
        FlurryHelper.log("TTS_init_error", map);
    }

    public static void ttsNoLang(){
        FlurryHelper.log("TTS_no_language");
    }

    public static void ttsSetListener(String APIver){
        Map<String, String> map = new HashMap<>();
        map.put("listener_ver", APIver);
        FlurryHelper.log("TTS_listeners", map);
    }

    public static void ttsStarted(){
        FlurryHelper.log("TTS_started", new HashMap<>(), true);
    }

    public static void ttsFinished(){
        FlurryHelper.log("UI TTS_finished");
        // Closes the timer that ttsStarted opened under the same event name.
        FlurryAgent.endTimedEvent("TTS_started");
    }

    public static void ttsStopped(){
        FlurryHelper.log("TTS_stopped");
        FlurryAgent.endTimedEvent("TTS_started");
    }

    public static void ttsException(String message){
        Map<String, String> map = new HashMap<>();
        map.put("tts_exception", message);
        FlurryHelper.log("TTS_exception", map);
    }


    private static void log(String logName, Map<String, String> map){
        log(logName, map, false);
    }

    private static void log(String logName, Map<String, String> map, boolean timed){
        // Writes into the caller's map, so the map must be mutable. Every caller here passes a
        // fresh HashMap.
        map.put("device",Build.MODEL);
        map.put("OS",String.valueOf(Build.VERSION.SDK_INT));
        FlurryAgent.logEvent(logName, map, timed);
    }

    private static void log(String logName){
        log(logName, new HashMap<>());
    }
}
