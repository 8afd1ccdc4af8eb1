package com.dalrobex.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Custom progress bar view that inflates its own progress layout
 * and shows it centered inside this layout.
 */

public class MaterialProgressBar extends RelativeLayout {
    /**
     * RelativeLayout Progress bar will be created programmatically by
     * calling this constructor.
     *
     * @param context the parent context
     */

    public MaterialProgressBar(Context context) {
        super(context);
        // Every constructor ends in initView, so each instance holds exactly one inflated progress
        // child, however it is created.
        initView();
    }

    /**
     * RelativeLayout Progress bar will be created by adding to the layout XML file.
     *
     * @param context the parent context
     * @param attrs   the attribute set.
     */
    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * RelativeLayout Progress bar with attributes and a default style attribute.
     *
     * @param context      the parent context
     * @param attrs        the attribute set.
     * @param defStyleAttr the default style attribute
     */
    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the internal custom progress view and adds it to the view
     */
    private void initView() {
        // Inflated with a null root, so the layout's own root params are dropped; the params built
        // below alone set its size and position.
        View progressView = inflate(
                getContext(),
                2131493193,
                null);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the progress child centered whatever size this layout is given.
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(progressView, layoutParams);
    }
}
