/*
 * LinearLayout that finds its title TextView by id once inflation finishes and exposes setters for
 * the title text and for a bold Roboto font applied through TypefaceHelper.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;

public class TitleView extends LinearLayout {
    private TextView mTitleView;

    public TitleView(final Context context) {
        super(context);
    }

    public TitleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // mTitleView is assigned only here, so setTitle and setTitleFont need this view to come
        // from an inflated layout that contains textview_title.
        mTitleView = (TextView)this.findViewById(R.id.textview_title);
    }

    public void setTitle(final int titleResourceId) {
        mTitleView.setText(titleResourceId);
    }

    public void setTitle(final String title) {
        mTitleView.setText(title);
    }

    public void setTitleFont(){
    	TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_BOLD, mTitleView);
    }
}
