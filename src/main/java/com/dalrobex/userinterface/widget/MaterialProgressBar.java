package com.dalrobex.userinterface.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The UI kit's progress view, under the name the current screens and bindings use; it is the
 * centred progress layout of {@link com.dalrobex.common.MaterialProgressBar}.
 */
public class MaterialProgressBar extends com.dalrobex.common.MaterialProgressBar {

    public MaterialProgressBar(Context context) {
        super(context);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
