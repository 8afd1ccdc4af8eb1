/*
 * Panel with a title and a details line whose text can be set from strings or string resources, or
 * whose details line can be hidden. The two text views are looked up only when inflation finishes,
 * so the panel must be inflated from XML that contains both ids, since the constructors inflate
 * nothing themselves.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

public class DiversionInfoPanel extends LinearLayout {

	private TextView mTitle;
	private TextView mDetails;

	public DiversionInfoPanel(Context context) {
		super(context);
	}

	public DiversionInfoPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DiversionInfoPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mTitle = (TextView) findViewById(R.id.panel_diversion_info_title);
		mDetails = (TextView) findViewById(R.id.panel_diversion_info_details);
	}

	public void setTitle(String title) {
		mTitle.setText(title);
	}

	public void setTitle(int resourceId) {
		mTitle.setText(resourceId);
	}

	public void setDetails(String details) {
		mDetails.setText(details);
	}

	/**
	 * Only hides the line; nothing in this class makes it visible again, so details set afterwards
	 * stay hidden.
	 */
	public void hideDetailsView() {
		mDetails.setVisibility(View.GONE);
	}

	public void setDetails(int resourceId) {
		mDetails.setText(resourceId);
	}

	public void setTitleAndDetails(String title, String details) {
		setTitle(title);
		setDetails(details);
	}

	public void setTitleAndDetails(int titleResource, int detailsResource) {
		setTitle(titleResource);
		setDetails(detailsResource);
	}

}
