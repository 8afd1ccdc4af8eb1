/*
 * Compound tab view that inflates an icon-and-title layout into itself and fills both parts
 * through one setter; every constructor runs the same inflation step, so the child references are
 * ready whether the view is built in code or from XML.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

/**
 * Tab item showing an icon and a title.
 */
public class CustomTabItem extends LinearLayout
{

    private ImageView mIcon;
    private TextView mTitle;

    public CustomTabItem(Context context)
    {
        super(context);
        initLayout();
    }

    public CustomTabItem(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLayout();
    }

    public CustomTabItem(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initLayout();
    }

    /**
     * The inflated children are attached directly to this layout, so the icon and title become its
     * own children and can be found with findViewById right after.
     */
    private void initLayout()
    {
        inflate(getContext(), R.layout.bookflight_ri_tab_layout, this);
        mIcon = (ImageView) findViewById(R.id.iv_tab_icon);
        mTitle = (TextView) findViewById(R.id.tv_tab_title);
    }

    /**
     * Works right after any constructor, since the views were found during construction.
     */
    public void setIconAndTitle(int iconResId, String title)
    {
        mIcon.setImageResource(iconResId);

        mTitle.setText(title);
    }

}
