package com.dalrobex.userinterface.common;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A line between the rows of a vertical list: the theme's list divider under each item.
 */
public class LineSeparatorDecoration extends DividerItemDecoration {

    public LineSeparatorDecoration(Context context) {
        super(context, VERTICAL);
    }
}
