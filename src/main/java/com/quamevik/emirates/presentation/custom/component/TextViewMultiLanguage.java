/*
 * A TextView that limits itself to a number of lines set by an XML attribute and shortens longer
 * text with an ellipsis at the end.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import common.AttrResources;

/**
 * TextView limited to a configurable number of lines, ellipsized at the end
 */

public class TextViewMultiLanguage extends TextView {
    /**
     * Read from index 0 of the TextViewMultiLanguage styleable, defaulting to 2. The one-argument
     * constructor never reads it, so there it stays 0.
     */
    private int maxLines;

    public TextViewMultiLanguage(final Context context) {
        super(context);
    }

    public TextViewMultiLanguage(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes
                = context.obtainStyledAttributes(attrs, AttrResources.CustomStyleable.TextViewMultiLanguage, 0, 0);
        maxLines = attributes.getInt(0, 2);
        attributes.recycle();
    }

    public TextViewMultiLanguage(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray attributes
                = context.obtainStyledAttributes(attrs, AttrResources.CustomStyleable.TextViewMultiLanguage, 0, 0);
        maxLines = attributes.getInt(0, 2);
        attributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Applied only in onFinishInflate, which runs after XML inflation, so a view built in code
        // does not get this limit or the ellipsis.
        setMaxLines(maxLines);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
