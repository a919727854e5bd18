/*
 * Shows search results as rows with a chapter label and a passage whose matched range is painted
 * black on yellow. addItem appends one result at a time and redraws, so the list passed to the
 * constructor is the one that grows. Each row's text is rebuilt as a new SpannableString on every
 * bind.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quamelio.book.bible.object.SearchResult;
import com.quamelio.book.R;

import java.util.ArrayList;

public class SearchesAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<SearchResult> items;

    public SearchesAdapter(Context c, ArrayList<SearchResult> items) {
        context = c;
        this.items = items;
    }

    public void addItem(SearchResult item) {
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SearchResult getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the result's progress value, not its position.
        return items.get(position).getProgress();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SearchResult node = items.get(position);
        Holder holder;
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.search_item, null);
            holder = new Holder();
            holder.tvChapter = convertView.findViewById(R.id.tvChapter);
            holder.tvText = convertView.findViewById(R.id.tvText);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.tvChapter.setText(node.getChapter());
        // The range from getStart() to getFinish() must lie within the text, or setSpan throws
        // IndexOutOfBoundsException. Example: for the text "In the beginning" with start 7 and
        // finish 16, only "beginning" is colored.
        SpannableString spanRange = new SpannableString(node.getText());
        // EXCLUSIVE_INCLUSIVE makes text inserted at the range's end join the span, while text
        // inserted at its start does not. Two spans give the same range both a background color
        // and a text color.
        spanRange.setSpan(new BackgroundColorSpan(Color.YELLOW),
                node.getStart(),
                node.getFinish(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanRange.setSpan(new ForegroundColorSpan(Color.BLACK),
                node.getStart(),
                node.getFinish(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.tvText.setText(spanRange);
        return convertView;
    }

    private class Holder {
        TextView tvChapter;
        TextView tvText;
    }
}
