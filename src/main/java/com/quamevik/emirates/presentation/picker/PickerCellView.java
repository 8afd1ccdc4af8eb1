/*
 * Inflates the picker row layout into this LinearLayout and exposes its subheader, subheader
 * title, content, code text and icon views as public fields, so callers can fill in each row
 * directly. All three constructors run the same inflation, so the fields are set as soon as
 * construction returns.
 */
package com.quamevik.emirates.presentation.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

public class PickerCellView extends LinearLayout {

    public static String SEPARATOR = " / ";

    public View subheaderView;
    public TextView subheaderTitleView;
    public View contentView;
    public TextView codeTextView;
    public ImageView iconView;

    /**
     * The regex matches the zero-width point between a non-digit and a digit, in either order, so
     * splitting "AB12C" on it gives "AB", "12" and "C".
     */
    private final String splitPattern = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
    private final int rowHeight = 48;
    private final int rowPadding = 40;



    public PickerCellView(Context context) {
        super(context);
        initViews();
    }

    public PickerCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PickerCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.list_item_picker, this);
        subheaderView = findViewById(R.id.cell_genericPicker_subheaderView);
        // The title is looked up inside the subheader view rather than the whole cell, so it must
        // be a child of that subheader in the layout.
        subheaderTitleView = (TextView) subheaderView.findViewById(R.id.cell_subheader_session_title);
        contentView = findViewById(R.id.cell_genericPicker_linearLayout_content);
        codeTextView = (TextView) findViewById(R.id.cell_genericPicker_textView_codeText);
        iconView = (ImageView) findViewById(R.id.cell_genericPicker_imageView_icon);
    }
}
