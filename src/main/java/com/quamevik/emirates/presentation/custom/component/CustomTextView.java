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
        // Font padding is dropped unless the default locale's language is Thai. The
        // context-only constructor keeps the default padding in every locale.
        if (!"th".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
            setIncludeFontPadding(false);
        }
    }

    public CustomTextView(Context context, AttributeSet attributes, int style) {
        super(context, attributes, style);
        if (!"th".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
            setIncludeFontPadding(false);
        }
    }
}
