/*
 * Lists Highlight objects as cards showing the time elapsed since the highlight's date and its
 * snippet. Each card's background is picked from four color resources by the highlight's color
 * value. Rows are inflated from highlight_item once, with a Holder cached in the tag for reuse.
 * setItems replaces the list reference and triggers a redraw.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamelio.book.bible.object.Highlight;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.Utils;
import com.quamelio.book.R;

import java.util.ArrayList;
import java.util.List;

public class HighlightsAdapter extends BaseAdapter {

    private Context context;
    private List<Highlight> items;
    /**
     * Looked up by Highlight.getColor(), which must be 0 to 3 here; any other value throws
     * ArrayIndexOutOfBoundsException in getView.
     */
    private int[] colors = new int[]{
            R.color.t_red,
            R.color.t_yellow,
            R.color.t_blue,
            R.color.t_green
    };

    public HighlightsAdapter(Context c, List<Highlight> items) {
        context = c;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Highlight getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Highlight node = items.get(position);
        Holder holder;
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.highlight_item, null);
            holder = new Holder();
            holder.tvElapsed = convertView.findViewById(R.id.tvElapsed);
            holder.tvSnippet = convertView.findViewById(R.id.tvSnippet);
            holder.cardView = convertView.findViewById(R.id.cardview);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.tvElapsed.setText(Utils.countHours(node.getDate(), context));
        holder.tvSnippet.setText(node.getSnippet());
        // The color resource id becomes the card's flat background; for example, color value 2
        // selects t_blue.
        holder.cardView.setBackgroundResource(colors[node.getColor()]);

        return convertView;
    }

    /**
     * Takes an ArrayList although the field and the constructor accept any List; the list is
     * stored by reference, not copied.
     */
    public void setItems(ArrayList<Highlight> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private class Holder {
        TextView tvElapsed;
        TextView tvSnippet;
        LinearLayout cardView;
    }
}
