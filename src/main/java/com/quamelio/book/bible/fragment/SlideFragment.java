/*
 * Shows one chapter page in a scrolling text view, inside a pager that keeps four page slots.
 * onCreateView folds the pager position into a slot with recount and uses the slot for everything
 * it saves: the chapter file name ("page_N"), the chapter title ("chap_N") and the scroll offset
 * ("scroll_N"). The chapter text is read from assets, passed through Decryptor.flip3, and shown
 * with the saved highlights as background-colour spans. The scroll listener shows or hides the
 * MainActivity bars and saves the offset on every change. A selection listener is added in
 * onResume and removed in onPause, so each resume adds exactly one.
 */
package com.quamelio.book.bible.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.quamelio.book.bible.Const;
import com.quamelio.book.app.activity.MainActivity;
import com.quamelio.book.AOTKKDRVLFRBERSXW.adapter.SlidePagerAdapter;
import com.quamelio.book.AOTKKDRVLFRBERSXW.db.DataSource;
import com.quamelio.book.bible.object.Highlight;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.Decryptor;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.MyScroll;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.MyTextView;
import com.quamelio.book.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class SlideFragment extends Fragment {

    /**
     * Number of page slots; recount maps every pager position into the range 0 to loop-1, and the
     * four-case switches below handle slots 0 to 3.
     */
    private static final int loop = 4;
    MyTextView etText;
    MyScroll scroll;
    private int position = 0;
    /**
     * Holds the raw pager position, because position is replaced by its slot number on the next
     * lines.
     */
    private int real = 0;
    private boolean shouldRestore = false;
    private String selectedText = "";
    private Decryptor decryptor;
    /**
     * Set as a side effect of getFilename, so getFile returns the name from the most recent
     * lookup.
     */
    private String file = "";

    private Spannable spann;
    private View view;
    private SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page, container, false);
        decryptor = new Decryptor();
        view = v;
        prefs = getActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        position = getArguments().getInt(SlidePagerAdapter.POSITION);
        real = position;
        // From here on, position is the slot number, and it is also the page number shown in
        // tvPage.
        position = recount(position);
        TextView tvPage = v.findViewById(R.id.tvPage);
        tvPage.setText(position + "");
        scroll = view.findViewById(R.id.scroll);

        etText = view.findViewById(R.id.etText);

        setFont();

        setSize(prefs.getInt("text_size", 20));

        scroll.addOnScrollChangedListener(new MyScroll.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                Log.d("Scroll listener", t + "  " + oldt);
                // Pixels of content still below the visible area: the bottom of the last child
                // minus the viewport bottom (height plus scrollY).
                int diff = (scroll.getChildAt(scroll.getChildCount() - 1).getBottom()
                        - (scroll.getHeight() + scroll.getScrollY()));
                if (getActivity() != null) {
                    // Within 20 px of the top or the bottom, the activity's bars are shown;
                    // anywhere between, they are hidden.
                    if (t <= 20) {
                        Log.d("Scroll listener", "top");
                        ((MainActivity) getActivity()).setLayoutVisible();
                    } else if (diff < 20) {
                        Log.d("Scroll listener", "bottom");
                        ((MainActivity) getActivity()).setLayoutVisible();
                    } else {
                        ((MainActivity) getActivity()).setLayoutUnvisible();
                    }
                }
                // Saved under the slot, so restoreScroll can return to this offset later.
                saveScroll(position, t);
            }
        });

        setHighlights(readString(position), getFilename(position));

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on every resume; onPause clears all selection listeners, so they do not pile up.
        etText.addOnSelectionListener(new MyTextView.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int min, int max) {

                int selStart = etText.getSelectionStart();
                int selEnd = etText.getSelectionEnd();
                // Negative selection bounds are clamped to 0 before they are stored or used to cut
                // the substring.
                if (selStart < 0)
                    selStart = 0;
                if (selEnd < 0)
                    selEnd = 0;

                // Static fields on DataSource, so other screens can read the current selection
                // without a reference to this fragment.
                DataSource.selectionStart = selStart;
                DataSource.selectionEnd = selEnd;
                setSelection(selStart, selEnd);

                // A non-empty selection shows the toolbar; an empty one hides both the toolbar and
                // the colour toolbar.
                if (selEnd - selStart > 0) {
                    selectedText = etText.getText().toString().substring(selStart, selEnd);
                    ((MainActivity) getActivity()).showToolbar();
                } else {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).hideToolbar();
                        ((MainActivity) getActivity()).hideColorToolbar();
                    }

                }
            }
        });
    }


    public void restoreScroll(final int position, final boolean top) {
                // Focus stays off while the posted scroll runs, and comes back only 500 ms later
                // through the Handler.
                etText.setFocusable(false);
                etText.setTextSize(TypedValue.COMPLEX_UNIT_SP, prefs.getInt("text_size", 20));
                // Posted so the scroll runs on a later pass of the message queue, after the text
                // set earlier has been laid out; top forces offset 0.
                scroll.post(new Runnable() {
                    public void run() {
                        if (top) {
                            scroll.scrollTo(1, 0);
                        } else {
                            scroll.scrollTo(1, getScroll(position));
                        }
                    }
                });
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        etText.setFocusableInTouchMode(true);
                        etText.setFocusable(true);
                    }
                }, 500);
                setFont();
    }

    public void scrollFinished() {

    }

    private void setSelection(final int selStart, final int selEnd) {

    }


    @Override
    public void onPause() {
        super.onPause();
        etText.setFocusable(false);
        etText.clearOnSelectionListeners();
    }

    /**
     * Only slots 0 to 3 are stored; any other value saves nothing.
     */
    private void saveScroll(int position, int t) {
        switch (position) {
            case 0:
                prefs.edit().putInt("scroll_0", t).apply();
                break;
            case 1:
                prefs.edit().putInt("scroll_1", t).apply();
                break;
            case 2:
                prefs.edit().putInt("scroll_2", t).apply();
                break;
            case 3:
                prefs.edit().putInt("scroll_3", t).apply();
                break;
        }
    }

    private int getScroll(int position) {
        // Slots 0 to 3 read the saved offset, with 0 as the default; any other value returns this
        // 1.
        int tmp = 1;
        switch (position) {
            case 0:
                tmp = prefs.getInt("scroll_0", 0);
                break;
            case 1:
                tmp = prefs.getInt("scroll_1", 0);
                break;
            case 2:
                tmp = prefs.getInt("scroll_2", 0);
                break;
            case 3:
                tmp = prefs.getInt("scroll_3", 0);
                break;
        }
        Log.d("Scroll to", tmp + "");
        return tmp;
    }

    public String getText() {
        return etText.getText().toString();
    }


    private void setHighlights(String text, String file) {
        // Fetches the highlights saved for this chapter file and lays one BackgroundColorSpan over
        // each start–end range. Each range must fit inside the text, or setSpan throws.
        ArrayList<Highlight> highlights = DataSource.getInstance(getContext()).getHighLights(file);
        spann = new SpannableString(text);
        for (Highlight highlight : highlights) {
            // With EXCLUSIVE_INCLUSIVE, text inserted at the end of a range extends the colour,
            // but text inserted at its start does not.
            spann.setSpan(
                    new BackgroundColorSpan(getColor(highlight.getColor())),
                    highlight.getStart(),
                    highlight.getEnd(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );

        }
        etText.setText(spann);
    }

    /**
     * Reloads the chapter, so a changed "page_N" preference or new highlights take effect, then
     * restores the scroll and colours.
     */
    public void redrawText(boolean top) {
        setHighlights(readString(position), getFilename(position));
        restoreScroll(position, top);
        setFont();
    }

    public void setSize(int progress) {
        etText.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress);
    }

    public void setFont() {
        // Night mode switches to white on black; otherwise the page is black on white.
        if (prefs.getBoolean("night_mode", false)) {
            view.setBackgroundColor(Color.BLACK);
            etText.setTextColor(Color.WHITE);
        } else {
            view.setBackgroundColor(Color.WHITE);
            etText.setTextColor(Color.BLACK);
        }
        String fontName = prefs.getString("text_font", "nyala");
        // Loads "font/<name>.ttf" from assets, with "nyala" as the default name.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/" + fontName + ".ttf");
        etText.setTypeface(typeface);
    }

    private int getColor(int i) {
        // The stored highlight colour is an index into Const.colors, resolved here to a colour
        // value.
        return ContextCompat.getColor(getContext(), Const.colors[i]);
    }


    private String readString(int position) {
        // Calls the static reader with the file name for this slot; getFilename also updates the
        // file field.
        return readString(getActivity(), getFilename(position));
    }

    // Reads a chapter file of assets/text and decodes it
    public static String readString(Context context, String filename) {
        // Load the local file as a stream
        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;

        try {
            // Chapter files live under the assets folder "text/".
            fIn = context.getAssets().open("text/" + filename);
            Log.d("Reading", filename);

            BufferedReader input = new BufferedReader(new InputStreamReader(fIn, "UTF-8"));
            String line = null;
            while ((line = input.readLine()) != null) {
                // Every line, including the last one, gets a trailing "\n".
                returnString.append(line + "\n");
            }

        } catch (Exception e) {
            // On a read error, the lines read so far are still passed on; if the file cannot be
            // opened, an empty string is passed on.
            e.printStackTrace();
        } finally {
            try {
                if (fIn != null) fIn.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The joined text goes through Decryptor.flip3 before it is returned.
        return new Decryptor().flip3(returnString.toString());
    }

    private String getFilename(int position) {
        String result = "";
        // Slots 0 to 3 default to "l1c1.txt"; any other value gives "", and that result is stored
        // in file too.
        switch (position) {
            case 0:
                result = prefs.getString("page_0", "l1c1.txt");
                break;
            case 1:
                result = prefs.getString("page_1", "l1c1.txt");
                break;
            case 2:
                result = prefs.getString("page_2", "l1c1.txt");
                break;
            case 3:
                result = prefs.getString("page_3", "l1c1.txt");
                break;
        }

        file = result;
        return result;

    }


    /**
     * Turns a pager position into a slot number, counted from SlidePagerAdapter.BEGIN. Example
     * with BEGIN = 100: 101 gives 1, 99 gives 4 - 1 = 3, and 104 gives 4, which wraps to 0.
     */
    public static int recount(int position) {
        int counted = 0;
        if (position < SlidePagerAdapter.BEGIN) {
            counted = loop - (SlidePagerAdapter.BEGIN - position);
        } else if (position == SlidePagerAdapter.BEGIN)
            counted = 0;
        else if (position > SlidePagerAdapter.BEGIN) {
            counted = position - SlidePagerAdapter.BEGIN;
            if (counted == loop)
                counted = 0;
        }
        // A result of 0 or less, or of loop or more, moves BEGIN to this position, so later
        // positions are counted from it (104 above makes 104 the new BEGIN).
        if (counted <= 0 || counted >= loop) {
            SlidePagerAdapter.BEGIN = position;
            return counted;
        }
        return counted;
    }

    public String getSelection() {
        return selectedText;
    }

    public String getFile() {
        return file;
    }

    /**
     * Title of the chapter saved for this slot, with "Genesis 1" as the default; a slot outside 0
     * to 3 gives "".
     */
    public String getChapter() {
        String result = "";
        switch (position) {
            case 0:
                result = prefs.getString("chap_0", "Genesis 1");
                break;
            case 1:
                result = prefs.getString("chap_1", "Genesis 1");
                break;
            case 2:
                result = prefs.getString("chap_2", "Genesis 1");
                break;
            case 3:
                result = prefs.getString("chap_3", "Genesis 1");
                break;
        }
        return result;
    }

}
