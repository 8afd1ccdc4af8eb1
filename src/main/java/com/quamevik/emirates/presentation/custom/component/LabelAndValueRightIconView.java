/*
 * Shows a label and a value, with an optional icon at the end of the value, in a RelativeLayout
 * inflated from a layout resource. The two- and three-argument constructors run init. It reads
 * text, fonts, colors, icon and size from the XML attributes and applies them through the same
 * setters callers use later.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import common.AttrResources;

public class LabelAndValueRightIconView extends RelativeLayout {
    private TextView valueView;
    private TextView labelView;

    public LabelAndValueRightIconView(Context context) {
        super(context);
    }

    public LabelAndValueRightIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public LabelAndValueRightIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, 2131492937, this);
        this.labelView = ((TextView) this.findViewById(R.id.label));
        this.valueView = ((TextView) this.findViewById(R.id.value));

        // Attributes are read by their position in the styleable array, so the indexes below must
        // match its order. The array is recycled only after all reads are done.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrResources.CustomStyleable.LabelAndValueRightIconView, 0, 0);
        String value = a.getString(2);
        String label = a.getString(6);

        String valueFont = a.getString(3);
        String labelFont = a.getString(4);

        // Absent colors fall back to the same fixed color for both children. An absent size falls
        // back to a dimension resource, and both children get that one pixel size.
        int valueColor = a.getColor(1, -11711155);
        int labelColor = a.getColor(7, -11711155);
        // 0 means no icon attribute was given, and passing 0 as the end drawable leaves the value
        // without an icon.
        int icon = a.getResourceId(5, 0);
        int fontSize = a.getDimensionPixelSize(0, this.getResources().getDimensionPixelSize(2131165715));

        this.valueView.setText(value);
        this.labelView.setText(label);
        this.setFontValueText(valueFont);
        this.setFontLabelText(labelFont);
        this.setLabelColor(labelColor);
        this.setTextColor(valueColor);
        this.valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        this.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) fontSize);
        this.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) fontSize);
        a.recycle();
    }

    public void setLabelColor(int color) {
        this.labelView.setTextColor(color);
    }

    public void setTextColor(int color) {
        this.valueView.setTextColor(color);
    }

    public void setFontValueText(String font) {
        // Creates the typeface by family name at normal style, so any bold or italic is reset.
        this.valueView.setTypeface(Typeface.create(font, Typeface.NORMAL));
    }

    public void setFontLabelText(String font) {
        this.labelView.setTypeface(Typeface.create(font, Typeface.NORMAL));
    }

    /**
     * Sets the label text; setRightText sets the value text.
     */
    public void setText(String text) {
        this.labelView.setText(text);
    }

    public void setRightText(String text) {
        this.valueView.setText(text);
    }
}
