/*
 * Shows Chapter objects as rows labelled with the chapter name and its one-based position, each
 * over one of four background drawables. The constructor gives each chapter a type that cycles
 * through 0 to 3. getView uses that type to index the drawable array, so the types must be set
 * before the first row is drawn.
 */
package com.quamelio.book.AOTKKDRVLFRBERSXW.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quamelio.book.bible.object.Chapter;
import com.quamelio.book.R;

import java.util.ArrayList;

public class ChaptersAdapter extends BaseAdapter {

    /**
     * Indexed by Chapter.getType(); setTypes only writes the values 0 to 3, which match the four
     * entries here.
     */
    private int[] backs = new int[]{
            R.drawable.type0,
            R.drawable.type1,
            R.drawable.type2,
            R.drawable.type3
    };
    private Context context;
    private ArrayList<Chapter> items;

    public ChaptersAdapter(Context c, ArrayList<Chapter> items) {
        context = c;
        this.items = items;
        setTypes();

    }

    /**
     * Example: six chapters get types 0, 1, 2, 3, 0, 1, because the counter is reset when it
     * reaches 4 and before that value is written.
     */
    private void setTypes() {
        int type = 0;
        for (Chapter chapter : items) {
            if (type > 3) {
                type = 0;
            }
            chapter.setType(type);
            type++;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Chapter getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids follow rows, not particular chapters.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Chapter chapter = items.get(position);
        Holder holder;
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.list_item, null);
            holder = new Holder();

            holder.tvName = convertView.findViewById(R.id.tvTitle1);
            holder.ivBkg = convertView.findViewById(R.id.ivBack);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // A chapter whose name is X at position 2 reads "X 3".
        holder.tvName.setText(chapter.getName() + " " + (position + 1));
        holder.ivBkg.setImageResource(backs[chapter.getType()]);

        return convertView;
    }

    class Holder {
        TextView tvName;
        ImageView ivBkg;
    }
}
