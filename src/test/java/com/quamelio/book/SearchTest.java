package com.quamelio.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quamelio.book.AOTKKDRVLFRBERSXW.dialog.SearchDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Reader reader;
    private SearchDialog dialog;
    private ListView results;

    @Before
    public void openSearch() {
        reader = new Reader();
        reader.click(R.id.ibGear);
        reader.click(R.id.ibSearch);
        dialog = (SearchDialog) reader.activity.getFragmentManager().findFragmentByTag("search");
        results = dialog.getView().findViewById(R.id.lvSearch);
    }

    private void search(String words) {
        ((EditText) dialog.getView().findViewById(R.id.etSearch)).setText(words);
        dialog.getView().findViewById(R.id.btnSearch).performClick();
        reader.idle(500);
    }

    private View result(int position) {
        return results.getAdapter().getView(position, null, results);
    }

    @Test
    public void findsTheWordsInEveryChapterAndMarksThem() {
        search("pharaoh");
        assertEquals(2, results.getCount());
        String[] chapters = {"Exodus 1", "Exodus 2"};
        for (int i = 0; i < 2; i++) {
            assertEquals(chapters[i], ((TextView) result(i).findViewById(R.id.tvChapter)).getText().toString());
            Spanned text = (Spanned) ((TextView) result(i).findViewById(R.id.tvText)).getText();
            BackgroundColorSpan mark = text.getSpans(0, text.length(), BackgroundColorSpan.class)[0];
            assertEquals(Color.YELLOW, mark.getBackgroundColor());
            assertEquals("Pharaoh", text.subSequence(text.getSpanStart(mark), text.getSpanEnd(mark)).toString());
        }
        search("the flags");
        assertEquals(2, results.getCount());
        assertEquals("Exodus 2", ((TextView) result(1).findViewById(R.id.tvChapter)).getText().toString());
    }

    @Test
    public void openingAResultShowsItsChapter() {
        search("Pharaoh");
        results.performItemClick(result(1), 1, results.getItemIdAtPosition(1));
        reader.idle(1000);
        assertFalse(dialog.isAdded());
        assertTrue(reader.firstLine().startsWith("1 And there went a man of the house of Levi"));
        reader.click(R.id.ivBtnBackChapter);
        assertTrue(reader.firstLine().startsWith("8 Now there arose up a new king"));
    }

    @Test
    public void anEmptyFieldSearchesNothing() {
        search(" ");
        assertEquals(reader.activity.getString(R.string.msg_search_input), ShadowToast.getTextOfLatestToast());
        assertEquals(0, results.getCount());
    }
}
