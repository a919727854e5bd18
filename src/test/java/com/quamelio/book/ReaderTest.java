/*
 * Works the main reader screen end to end, starting each test from a fresh Reader. Tests click
 * through the views as a user would, then check the page text, the toolbars' visibility, the
 * "prefs" shared preferences, and what was started, shown or spoken. Text to speech goes through
 * ShadowTextToSpeech. passTtsCheck answers the data-check intent the reader started at launch,
 * britishEnglish offers a language, and ttsReady fires the engine's init callback. Back handling,
 * the exit and rating dialogs, the ads and the launch-count rating prompt are checked through
 * Robolectric's dialog, log and intent shadows.
 */
package com.quamelio.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.flurry.android.FlurryAgent;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.Decryptor;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.MyTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import hotchemi.android.rate.AppRate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest {
    private Reader reader;

    @Before
    public void start() {
        reader = new Reader();
    }

    private String string(int id) {
        return reader.activity.getString(id);
    }

    private int visibility(int id) {
        return reader.view(id).getVisibility();
    }

    @Test
    public void picksABookAndAChapter() {
        reader.click(R.id.ibBook);
        DrawerLayout drawer = reader.view(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Position 1 in the book drawer is Exodus, which lists two chapters. Picking chapter
        // position 1 closes the list and opens Exodus 2.
        reader.pick(R.id.left_drawer, 1);
        assertEquals(View.VISIBLE, visibility(R.id.chapters));
        ListView chapters = reader.view(R.id.lvChapters);
        assertEquals(2, chapters.getCount());
        for (int i = 0; i < 2; i++) {
            TextView title = chapters.getAdapter().getView(i, null, chapters).findViewById(R.id.tvTitle1);
            assertEquals("Exodus " + (i + 1), title.getText().toString());
        }
        reader.pick(R.id.lvChapters, 1);
        assertEquals(View.GONE, visibility(R.id.chapters));
        assertEquals("1 And there went a man of the house of Levi, and took to wife a daughter of Levi.", reader.firstLine());

        // Choosing a book and then pressing Cancel closes the chapter list without changing
        // chapter, and the reader tools show again.
        reader.click(R.id.ibBook);
        reader.pick(R.id.left_drawer, 0);
        reader.click(R.id.btnCancel);
        assertEquals(View.GONE, visibility(R.id.chapters));
        assertEquals(View.VISIBLE, visibility(R.id.readerTools));
    }

    @Test
    public void turnsChaptersAcrossBooks() {
        // Going back from Genesis 1 stays put and shows the start_book toast. Going forward then
        // moves Genesis 1, Genesis 2, Exodus 1 (which starts at verse 8), and back again. Two more
        // steps reach Exodus 2. One further step stays on Exodus 2 and shows finish_book.
        reader.click(R.id.ivBtnBackChapter);
        assertEquals(string(R.string.start_book), ShadowToast.getTextOfLatestToast());
        assertTrue(reader.firstLine().startsWith("1 In the beginning"));
        reader.click(R.id.ivBtnNextChapter);
        assertTrue(reader.firstLine().startsWith("1 Thus the heavens"));
        reader.click(R.id.ivBtnNextChapter);
        assertTrue(reader.firstLine().startsWith("8 Now there arose up a new king"));
        reader.click(R.id.ivBtnBackChapter);
        assertTrue(reader.firstLine().startsWith("1 Thus the heavens"));
        reader.click(R.id.ivBtnNextChapter);
        reader.click(R.id.ivBtnNextChapter);
        assertTrue(reader.firstLine().startsWith("1 And there went a man"));
        reader.click(R.id.ivBtnNextChapter);
        assertEquals(string(R.string.finish_book), ShadowToast.getTextOfLatestToast());
        assertTrue(reader.firstLine().startsWith("1 And there went a man"));
    }

    @Test
    public void fourPagesKeepTheirChapterAndScroll() {
        // Page 0 is scrolled to 100 before leaving, and the test later checks that the scroll
        // offset survived.
        ScrollView scroll = reader.page().getView().findViewById(R.id.scroll);
        scroll.scrollTo(0, 100);
        // Page 1 moves to the next chapter on its own, and page 0 still shows Genesis 1. Going
        // left from page 0 wraps to page 3. Two right presses from page 3 land on page 1, which
        // still shows Genesis 2.
        reader.click(R.id.ibRight);
        assertEquals("1", reader.pageNumber().getText().toString());
        reader.click(R.id.ivBtnNextChapter);
        assertTrue(reader.firstLine().startsWith("1 Thus the heavens"));
        reader.click(R.id.ibLeft);
        assertEquals("0", reader.pageNumber().getText().toString());
        assertTrue(reader.firstLine().startsWith("1 In the beginning"));
        assertEquals(100, ((ScrollView) reader.page().getView().findViewById(R.id.scroll)).getScrollY());
        reader.click(R.id.ibLeft);
        assertEquals("3", reader.pageNumber().getText().toString());
        reader.click(R.id.ibRight);
        reader.click(R.id.ibRight);
        assertEquals("1", reader.pageNumber().getText().toString());
        assertTrue(reader.firstLine().startsWith("1 Thus the heavens"));
    }

    @Test
    public void fullScreenHidesTheBars() {
        // Full screen hides the top bar and the reader tools and shows a close button. Closing
        // restores both bars and hides that button again.
        reader.click(R.id.ibFull);
        assertEquals(View.GONE, visibility(R.id.top_bar));
        assertEquals(View.GONE, visibility(R.id.readerTools));
        assertEquals(View.VISIBLE, visibility(R.id.ibCloseFull));
        reader.click(R.id.ibCloseFull);
        assertEquals(View.VISIBLE, visibility(R.id.top_bar));
        assertEquals(View.VISIBLE, visibility(R.id.readerTools));
        assertEquals(View.GONE, visibility(R.id.ibCloseFull));
    }

    @Test
    public void toolsPanelOpensAndCloses() {
        // The gear swaps the reader tools for the more-tools panel, and text tools open inside it.
        // close_main_tools hides both panels and brings the reader tools back.
        reader.click(R.id.ibGear);
        assertEquals(View.VISIBLE, visibility(R.id.moreTools));
        assertEquals(View.GONE, visibility(R.id.readerTools));
        reader.click(R.id.ibText);
        assertEquals(View.VISIBLE, visibility(R.id.textTools));
        reader.click(R.id.close_main_tools);
        assertEquals(View.GONE, visibility(R.id.moreTools));
        assertEquals(View.GONE, visibility(R.id.textTools));
        assertEquals(View.VISIBLE, visibility(R.id.readerTools));
    }

    @Test
    public void textToolsSetSizeAndFont() {
        reader.click(R.id.ibGear);
        reader.click(R.id.ibText);
        SeekBar bar = reader.view(R.id.seekBar);
        // The bar starts at 14. Dragging it to the right edge leaves it at 30, and the page text
        // and the text_size preference both become 36.
        assertEquals(14, bar.getProgress());
        long time = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // Down, move and up events 10 ms apart make a drag from the bar's middle to its right
        // edge. The x of width minus 1 keeps the touch inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, bar.getWidth() - 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, bar.getWidth() - 1, y, 0));
        reader.idle(1000);
        assertEquals(30, bar.getProgress());
        MyTextView text = reader.pageText();
        assertEquals(36f, text.getTextSize(), 0.01f);
        assertEquals(36, prefs().getInt("text_size", 0));

        TabHost fonts = reader.view(R.id.tabFonts);
        // Clicking the third font tab, index 2, stores "mono" as text_font and 2 as cur_font, and
        // sets a typeface on the page text.
        fonts.getTabWidget().getChildTabViewAt(2).performClick();
        reader.idle(1000);
        assertEquals("mono", prefs().getString("text_font", ""));
        assertEquals(2, prefs().getInt("cur_font", 0));
        assertNotEquals(null, text.getTypeface());
    }

    private android.content.SharedPreferences prefs() {
        // Opens the app's preference file named "prefs" in mode 0, which is private.
        return reader.activity.getSharedPreferences("prefs", 0);
    }

    @Test
    public void nightModeSwitchesAndBack() {
        reader.click(R.id.ibGear);
        // Night mode gives white text on a black page. A second press restores black text on a
        // white page.
        reader.click(R.id.ibMode);
        MyTextView text = reader.pageText();
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) reader.page().getView().getBackground()).getColor());
        reader.click(R.id.ibMode);
        assertEquals(Color.BLACK, text.getCurrentTextColor());
        assertEquals(Color.WHITE, ((ColorDrawable) reader.page().getView().getBackground()).getColor());
    }

    @Test
    public void sharesThePageText() {
        reader.click(R.id.ibGear);
        // Sharing starts a chooser that wraps a SEND intent. The intent's text is exactly the
        // current page's text.
        reader.click(R.id.ibShare);
        Intent chooser = reader.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(reader.text(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private void passTtsCheck() {
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, reader.ttsCheck.getAction());
        // Passing the voice-data check is what lets play proceed. Without it, play shows
        // tts_error, as readingAloudNeedsTtsAndTheLanguage checks.
        shadowOf(reader.activity).receiveResult(reader.ttsCheck, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        reader.idle(100);
    }

    // the engine reports that it has started
    private ShadowTextToSpeech ttsReady() {
        // The last instance is the engine the reader made when play was pressed. Firing init with
        // SUCCESS lets it start speaking.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    // an engine with British English (Robolectric's matches the variant too only when told none)
    private static void britishEnglish() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "GB", "engine"));
    }

    @Test
    public void readsThePageAloudLineByLine() {
        passTtsCheck();
        britishEnglish();
        reader.click(R.id.ibGear);
        reader.click(R.id.ibPlay);
        ShadowTextToSpeech tts = ttsReady();
        reader.idle(1000);
        // The first page is spoken as five utterances, one per verse line, and the engine is shut
        // down after the last one.
        assertEquals(5, tts.getSpokenTextList().size());
        assertTrue(tts.isShutdown());
        assertEquals("1 In the beginning God created the heaven and the earth.", tts.getSpokenTextList().get(0));
        assertEquals("2 And the earth was without form, and void and darkness was upon the face of the deep."
                + " And the Spirit of God moved upon the face of the waters.", tts.getSpokenTextList().get(1));
    }

    @Test
    public void pauseStopsReading() {
        passTtsCheck();
        britishEnglish();
        reader.click(R.id.ibGear);
        // Clicking without idling keeps reading in progress, so the pause button can be seen.
        // After pause only the first line has been spoken, and play shows again.
        reader.view(R.id.ibPlay).performClick();
        ShadowTextToSpeech tts = ttsReady();
        assertEquals(View.VISIBLE, visibility(R.id.ibPause));
        reader.click(R.id.ibPause);
        assertEquals(1, tts.getSpokenTextList().size());
        assertEquals(View.VISIBLE, visibility(R.id.ibPlay));
        assertEquals(View.GONE, visibility(R.id.ibPause));
    }

    @Test
    public void readingAloudNeedsTtsAndTheLanguage() {
        reader.click(R.id.ibGear);
        // Before the check passes, play shows tts_error. After it passes but with no language
        // offered, init ends with the tts_no_lang toast.
        reader.click(R.id.ibPlay);
        assertEquals(string(R.string.tts_error), ShadowToast.getTextOfLatestToast());
        passTtsCheck();
        reader.click(R.id.ibPlay);
        ttsReady();
        reader.idle(500);
        assertEquals(string(R.string.tts_no_lang), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readingAloudWaitsOnTheOpenScreen() {
        reader.click(R.id.ibGear);
        reader.click(R.id.ibPlay);
        // The first reader is destroyed while its play is pending. The new reader's progress
        // dialog must belong to the new activity, which the test confirms through the dialog's
        // base context.
        reader.controller.pause().stop().destroy();
        reader = new Reader();
        reader.click(R.id.ibGear);
        reader.click(R.id.ibPlay);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertSame(reader.activity, ((ContextWrapper) progress.getContext()).getBaseContext());
    }

    @Test
    public void decryptsWhatItEncrypted() throws Exception {
        Decryptor decryptor = new Decryptor();
        // Encrypting and then decrypting the stream must give back the original UTF-8 text.
        // decrypt returns a stream, which readAllBytes empties.
        byte[] sealed = decryptor.encrypt(new ByteArrayInputStream("In the beginning".getBytes("UTF-8")));
        byte[] opened = decryptor.decrypt(new ByteArrayInputStream(sealed)).readAllBytes();
        assertEquals("In the beginning", new String(opened, "UTF-8"));
    }

    private BackgroundColorSpan[] highlights() {
        Spanned text = (Spanned) reader.pageText().getText();
        return text.getSpans(0, text.length(), BackgroundColorSpan.class);
    }

    @Test
    public void highlightsTheSelectionInItsColour() {
        // Selecting offsets 2 to 18, the words "In the beginning", shows the floating toolbar.
        // Choosing blue then adds one span in t_blue that covers exactly that range.
        reader.select(2, 18);
        assertEquals(View.VISIBLE, visibility(R.id.floatingToolbar));
        reader.click(R.id.ibColors);
        assertEquals(View.VISIBLE, visibility(R.id.colorToolbar));
        reader.click(R.id.ibBlue);
        BackgroundColorSpan[] spans = highlights();
        assertEquals(1, spans.length);
        assertEquals(ContextCompat.getColor(reader.activity, R.color.t_blue), spans[0].getBackgroundColor());
        Spanned text = (Spanned) reader.pageText().getText();
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(18, text.getSpanEnd(spans[0]));

        // The next chapter's page carries no spans, so a highlight stays with the chapter where it
        // was made.
        reader.click(R.id.ivBtnNextChapter);
        assertEquals(0, highlights().length);
    }

    @Test
    public void backClosesWhatIsOpenInOrder() {
        // Each back press closes one thing: first full screen, then the chapter list, then the
        // tools panel. No dialog appears and the activity does not finish.
        reader.click(R.id.ibFull);
        reader.activity.onBackPressed();
        assertEquals(View.VISIBLE, visibility(R.id.top_bar));
        reader.click(R.id.ibBook);
        reader.pick(R.id.left_drawer, 0);
        reader.activity.onBackPressed();
        assertEquals(View.GONE, visibility(R.id.chapters));
        reader.click(R.id.ibGear);
        reader.activity.onBackPressed();
        assertEquals(View.GONE, visibility(R.id.moreTools));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(reader.activity.isFinishing());
    }

    @Test
    public void backClosesTheDrawer() {
        reader.click(R.id.ibBook);
        reader.activity.onBackPressed();
        // The second of idling lets the drawer finish closing before its state is read.
        reader.idle(1000);
        assertFalse(((DrawerLayout) reader.view(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Presses back, waits half a second and returns the latest dialog, which may be a dialog from
     * an earlier press.
     */
    private Dialog back() {
        reader.activity.onBackPressed();
        reader.idle(500);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backAsksBeforeLeavingAndFourthAsksForARating() {
        // The first three presses show the exit dialog, and each is dismissed. The fourth shows
        // the rating dialog, whose rate button starts a VIEW intent for the store page. The loop
        // skips any other intents started before that one. The fifth dialog's exit button finishes
        // the activity.
        Dialog exit = back();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.dialogAppDismiss).performClick();
        assertFalse(exit.isShowing());
        assertFalse(reader.activity.isFinishing());
        back().findViewById(R.id.dialogAppDismiss).performClick();
        back().findViewById(R.id.dialogAppDismiss).performClick();
        Dialog rating = back();
        rating.findViewById(R.id.dialogAppRate).performClick();
        Intent store = reader.nextStarted();
        while (!Intent.ACTION_VIEW.equals(store.getAction())) {
            store = reader.nextStarted();
        }
        assertEquals(Uri.parse("market://details?id=" + reader.activity.getPackageName()), store.getData());
        back().findViewById(R.id.dialogAppExit).performClick();
        assertTrue(reader.activity.isFinishing());
    }

    @Test
    public void startsTheServices() {
        LinearLayout banner = reader.view(R.id.bannerAdView);
        // At launch the banner holds one child view, a Flurry session is active, and the
        // notification permission has been requested.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertTrue(FlurryAgent.isSessionActive());
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(reader.activity).getLastRequestedPermission().requestedPermissions[0]);

        // No interstitial is logged after two page turns, but one is logged after the third. The
        // page still advances to number 3.
        reader.click(R.id.ibRight);
        reader.click(R.id.ibRight);
        assertFalse(interstitialShown());
        reader.click(R.id.ibRight);
        assertTrue(interstitialShown());
        assertEquals("3", reader.pageNumber().getText().toString());
    }

    private boolean interstitialShown() {
        // An interstitial counts as shown if any log line under the AdsManager tag says
        // "Interstitial shown".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsManager")) {
            if (item.msg.equals("Interstitial shown")) return true;
        }
        return false;
    }

    @Test
    public void rateDialogComesOnTheTenthLaunch() {
        // Each new Reader is another launch, and the reader from setup is launch 1. Launches 2 to
        // 9 do not make the prompt due, and the tenth launch shows the rating dialog.
        for (int launch = 2; launch < 10; launch++) {
            new Reader();
        }
        assertFalse(AppRate.with(reader.activity).shouldShowRateDialog());
        Reader tenth = new Reader();
        assertTrue(AppRate.with(tenth.activity).shouldShowRateDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
