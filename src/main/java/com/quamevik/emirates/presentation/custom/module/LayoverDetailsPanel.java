package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.util.AttributeSet;

import com.quamevik.emirates.presentation.custom.component.ViewWithSeparator;

/**
 * The type Layover details panel.
 */
public class LayoverDetailsPanel extends ViewWithSeparator {

    /**
     * Instantiates a new Layover details panel.
     *
     * @param context the context
     */
    public LayoverDetailsPanel(final Context context) {
        // This panel adds no behaviour of its own beyond ViewWithSeparator. Each constructor
        // passes straight to the matching super constructor.
        super(context);
    }

    /**
     * Instantiates a new Layover details panel.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public LayoverDetailsPanel(final Context context, final AttributeSet attrs) {
        // This is the constructor used when the view is inflated from XML without a default style.
        super(context, attrs);
    }

    /**
     * Instantiates a new Layover details panel.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public LayoverDetailsPanel(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}
