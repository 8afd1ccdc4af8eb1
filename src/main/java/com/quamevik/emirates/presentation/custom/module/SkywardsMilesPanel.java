/*
 * Fills a panel, once inflated, with Skywards and tier miles formatted for the default locale, and
 * shows or hides an information icon. Both setters need onFinishInflate to have run first, since
 * they use the views it looks up.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.component.ViewWithSeparator;

import java.text.NumberFormat;
import java.util.Locale;

public class SkywardsMilesPanel extends ViewWithSeparator{
	
	/**
	 * Each %s gets an already formatted number, so 12345 and 678 in an English locale give "12,345
	 * Skywards Miles / 678 Tier Miles".
	 */
	public static final String S_SKYWARDS_MILES_S_TIER_MILES ="%s Skywards Miles / %s Tier Miles";

	private TextView mMilesDetails;
	private ImageView mMilesInformationIcon;
	
	public SkywardsMilesPanel(Context context) {
		super(context);
	}
	
	public SkywardsMilesPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SkywardsMilesPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mMilesDetails = (TextView)findViewById(R.id.miles_details);
		mMilesInformationIcon = (ImageView)findViewById(R.id.miles_information_icon);
	}
	
	public void setMiles(int skywardsMiles, int tierMiles) {
		// The grouping separators follow Locale.getDefault(), so the same miles read differently
		// across device locales.
		String milesDetails = String.format(S_SKYWARDS_MILES_S_TIER_MILES,
				NumberFormat.getNumberInstance(Locale.getDefault()).format(skywardsMiles),
				NumberFormat.getNumberInstance(Locale.getDefault()).format(tierMiles));
		mMilesDetails.setText(milesDetails);
	}
	
	public void setIconVisible(boolean isVisible) {
		// GONE rather than INVISIBLE, so a hidden icon takes no layout space.
		mMilesInformationIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}
}
