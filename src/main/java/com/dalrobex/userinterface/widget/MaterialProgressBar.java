package com.dalrobex.userinterface.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalrobex.userinterface.R;

/**
 * The UI kit's progress view, under the name the current screens and bindings use: the centred
 * progress layout of {@link com.dalrobex.common.MaterialProgressBar}, inflated from this table's
 * progress layout (the older class names its layout by an id of an older resource table).
 */
public class MaterialProgressBar extends RelativeLayout {

    public MaterialProgressBar(Context context) {
        super(context);
        initView();
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View progressView = inflate(getContext(), R.layout.progressbar_layout, null);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(progressView, layoutParams);
    }
}
