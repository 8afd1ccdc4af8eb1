/*
 * Custom FrameLayout that inflates the Skywards miles layout into itself and exposes two setters:
 * one for the HTML content text and one for the member's styled miles line.
 */
package com.quamevik.emirates.presentation.myaccount.personalskywardsmiles;

import android.content.Context;
import android.text.Html;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;

/**
 * The MyAccountPersonalSkywardsMilesView class represents the Skywards miles ui component
 */
public class MyAccountPersonalSkywardsMilesView extends FrameLayout {

    private TextView mContentTextView;
    private TextView mSkywardsInfoTextView;

    public MyAccountPersonalSkywardsMilesView(Context context) {
        super(context);
        initView();
    }

    public MyAccountPersonalSkywardsMilesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyAccountPersonalSkywardsMilesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor ends here, so the layout and both TextViews exist whichever constructor
     * the framework or the code uses.
     */
    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Inflated with this view as parent, so the layout's children are attached directly to
        // this FrameLayout.
        inflate(getContext(), R.layout.myaccount_skywardsmiles_layout, this);

        mContentTextView = (TextView) findViewById(R.id.myaccount_skywardsmiles_content_textView);
        mSkywardsInfoTextView = (TextView) findViewById(R.id.myaccount_skywardsmiles_skywardDetails);

        TypefaceHelper.applyFont(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_MEDIUM, mSkywardsInfoTextView);
    }

    // Update content for non loggedin/guest user
    public void updateContent(String content) {
        // The content is parsed as HTML, so markup from the resource format strings and content
        // values is rendered rather than shown as text.
        mContentTextView.setText(Html.fromHtml(content));

    }

    // Update content for loggedin user and number of miles he has
    public void updateSkywardsInfoForMember(SpannedString spannedString) {
        mSkywardsInfoTextView.setText(spannedString);
        // The miles line is made visible only here, and only the successful member path calls this
        // method.
        mSkywardsInfoTextView.setVisibility(View.VISIBLE);
    }

}
