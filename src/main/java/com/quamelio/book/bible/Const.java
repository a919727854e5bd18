package com.quamelio.book.bible;

import com.quamelio.book.R;

public class Const {

    // Highlight colours, in the order of the colour buttons: red, yellow, blue, green
    public static final int[] colors = new int[]{
            R.color.t_red,
            R.color.t_yellow,
            R.color.t_blue,
            R.color.t_green
    };
}
