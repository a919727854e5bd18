/*
 * Lets the user type words, scans every chapter text asset named l<book>c<chapter>.txt for them
 * while ignoring case, and lists each hit with a snippet around it. Each press of search replaces
 * the adapter, so earlier results vanish before the new scan fills the list. Tapping a result
 * takes the book number from the file name, hands the book title, file and chapter to
 * MainActivity, and closes the dialog.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.quamelio.book.AOTKKDRVLFRBERSXW.adapter.SearchesAdapter;
import com.quamelio.book.R;
import com.quamelio.book.app.activity.MainActivity;
import com.quamelio.book.bible.fragment.SlideFragment;
import com.quamelio.book.bible.object.SearchResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Searches the words in every chapter and opens the chapter of a result on the reader
 */

public class SearchDialog extends DialogFragment {

    // A chapter file: l<book>c<chapter>.txt
    private static final Pattern FILE = Pattern.compile("l(\\d+)c(\\d+)\\.txt");
    /**
     * Characters of context kept on each side of a match in the snippet.
     */
    private static final int AROUND = 40;

    /**
     * Replaced on every search. The item-click listener reads this field, so it always sees the
     * latest results.
     */
    private SearchesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_search, container, false);
        final EditText etSearch = view.findViewById(R.id.etSearch);
        final ListView lvSearch = view.findViewById(R.id.lvSearch);
        view.findViewById(R.id.btnSearch).setOnClickListener(v -> {
            adapter = new SearchesAdapter(getActivity(), new ArrayList<>());
            lvSearch.setAdapter(adapter);
            String words = etSearch.getText().toString().trim();
            if (words.isEmpty()) {
                Toast.makeText(getActivity(), R.string.msg_search_input, Toast.LENGTH_SHORT).show();
            } else {
                search(words);
            }
        });
        lvSearch.setOnItemClickListener((parent, item, position, id) -> {
            SearchResult result = adapter.getItem(position);
            Matcher file = FILE.matcher(result.getFile());
            // matches() must run before group(), or group() throws. Book numbers start at 1, so
            // book 3 maps to titles[2].
            file.matches();
            int book = Integer.parseInt(file.group(1));
            MainActivity activity = (MainActivity) getActivity();
            activity.saveBookName(getResources().getStringArray(R.array.titles)[book - 1], book);
            activity.setBook(result.getFile(), result.getChapter());
            activity.saveChapter(true);
            dismiss();
        });
        return view;
    }

    // Adds a result for each occurrence of the words, in any case
    private void search(String words) {
        String[] titles = getResources().getStringArray(R.array.titles);
        String lowerWords = words.toLowerCase();
        try {
            // Names that don't fit the pattern are skipped, so other assets in the text folder are
            // never searched.
            for (String name : getActivity().getAssets().list("text")) {
                Matcher file = FILE.matcher(name);
                if (!file.matches()) {
                    continue;
                }
                String chapter = titles[Integer.parseInt(file.group(1)) - 1] + " " + file.group(2);
                String text = SlideFragment.readString(getActivity(), name);
                String lowerText = text.toLowerCase();
                // Lowercasing both sides makes the match case-insensitive, while the snippet is
                // cut from the original text. The next search starts past the current match, so
                // hits don't overlap: "aa" in "aaaa" gives results at 0 and 2.
                for (int i = lowerText.indexOf(lowerWords); i >= 0; i = lowerText.indexOf(lowerWords, i + words.length())) {
                    // Clipped at both ends of the text. For example, a 5-letter match at 10 in a
                    // 100-character text gives substring(0, 55).
                    String snippet = text.substring(Math.max(0, i - AROUND), Math.min(text.length(), i + words.length() + AROUND));
                    adapter.addItem(new SearchResult(chapter, words, snippet.replace('\n', ' '), name, i));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
