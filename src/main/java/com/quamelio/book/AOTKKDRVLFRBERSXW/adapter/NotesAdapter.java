/*
 * Lists Note objects in rows showing the chapter, the time elapsed since the note's timestamp, the
 * title and the note text. Rows have the same shape as the bookmark rows, but the snippet field
 * shows the body of the note. Rows are inflated from note_item once and recycled through a Holder
 * stored in each row's tag; setItems swaps in a new list and refreshes the view.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quamelio.book.bible.object.Note;
import com.quamelio.book.AOTKKDRVLFRBERSXW.util.Utils;
import com.quamelio.book.R;

import java.util.ArrayList;

public class NotesAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Note> items;

    public NotesAdapter(Context c, ArrayList<Note> items) {
        context = c;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Note getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the note itself, so the list view can track the same note across list
        // changes.
        return items.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Note node = items.get(position);
        Holder holder;
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.note_item, null);
            holder = new Holder();
            holder.tvChapter = convertView.findViewById(R.id.tvChapter);
            holder.tvElapsed = convertView.findViewById(R.id.tvElapsed);
            holder.tvTitle = convertView.findViewById(R.id.tvTitle1);
            holder.tvSnippet = convertView.findViewById(R.id.tvSnippet);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.tvChapter.setText(node.getChapter());
        holder.tvElapsed.setText(Utils.countHours(node.getTimestamp(), context));
        holder.tvTitle.setText(node.getTitle());
        // The text view named for a snippet receives the body of the note here.
        holder.tvSnippet.setText(node.getNote());
        return convertView;
    }

    public void setItems(ArrayList<Note> items){
        this.items = items;
        notifyDataSetChanged();
    }

    private class Holder {
        TextView tvChapter;
        TextView tvElapsed;
        TextView tvTitle;
        TextView tvSnippet;
    }
}
