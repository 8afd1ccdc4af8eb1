package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * A Custom TextView
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attributes) {
        super(context, attributes);
        // Font padding is dropped unless the default locale is exactly th_TH, in any case. The
        // context-only constructor keeps the default padding in every locale.
        if (!Locale.getDefault().toString().equalsIgnoreCase("th_TH")) {
            setIncludeFontPadding(false);
        }
    }

    public CustomTextView(Context context, AttributeSet attributes, int style) {
        super(context, attributes, style);
        if (!Locale.getDefault().toString().equalsIgnoreCase("th_TH")) {
            setIncludeFontPadding(false);
        }
    }
}
