/*
 * TextView that caps its line count and cuts off overflow with a trailing ellipsis. The cap comes
 * from a styled XML attribute and defaults to two lines. It is read in the constructors that
 * receive an AttributeSet and applied once inflation finishes.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

public class TextViewMultiLanguage extends TextView {

    private static final int DEFAULT_MAX_LINES = 2;
    private int mMaxLines;

    /**
     * This constructor does not call init, so mMaxLines stays 0. onFinishInflate runs only for
     * views inflated from XML, so a view built here gets no cap.
     */
    public TextViewMultiLanguage(Context context) {
        super(context);
    }

    public TextViewMultiLanguage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextViewMultiLanguage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewMultiLanguage, 0, 0);
        // Falls back to two lines when the attribute is absent from the XML.
        mMaxLines = typedArray.getInt(R.styleable.TextViewMultiLanguage_maxLinesMultiLang, DEFAULT_MAX_LINES);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after construction, so it replaces any maxLines or ellipsize values set through the
        // standard TextView attributes.
        applyMultiLanguageStyle();
    }

    private void applyMultiLanguageStyle(){
        setMaxLines(mMaxLines);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
