/*
 * Compound view that inflates a layout holding a CabinClassSpinner and forwards calls for the
 * adapter, selection, enabled state and listener to it. setActiveColorText and
 * setInactiveColorText restyle the spinner's background and the texts of its shown row. They then
 * apply the non-overlay or overlay style through setOverlay.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

public class CabinClassSpinnerWithText extends LinearLayout {
	private CabinClassSpinner mSpinner;

	public CabinClassSpinnerWithText(Context context) {
		super(context);
		init(null);
	}

	public CabinClassSpinnerWithText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public CabinClassSpinnerWithText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	protected void init(AttributeSet attrs) {
		inflate(getContext(), R.layout.bookflight_component_spinner_view, this);
		// The inflated layout must contain a CabinClassSpinner with this id for the cast and the
		// forwarding calls to work.
		mSpinner = (CabinClassSpinner) findViewById(R.id.cabin_class_spinner);
	}

	public void setAdapter(CabinClassSpinnerAdapter spinnerAdapter) {
		mSpinner.setAdapter(spinnerAdapter);
	}

	public void setSelection(int position) {
		mSpinner.setSelection(position);
	}

	public String getSelectedCabinClass() {
		// Returns an empty string instead of null when no text has been cached.
		return mSpinner.getSelectedText() == null ? "" : mSpinner.getSelectedText();
	}

	public int getSelectedItemPosition()
	{
		return mSpinner.getSelectedItemPosition();
	}



	/**
	 * This replaces the spinner's own listener set in its init. After that,
	 * CabinClassSpinner.onItemSelected no longer runs, and its cached text changes only through
	 * setSelection.
	 */
	public void setOnSpinnerItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		mSpinner.setOnItemSelectedListener(listener);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		mSpinner.setEnabled(enabled);
	}

	public void setActiveColorText(int textColor) {

		mSpinner.setBackground(getResources().getDrawable(R.drawable.apptheme_spinner_background_holo_light));
		mSpinner.setPadding(0, 0, 0, 0);

		// Both color methods need the spinner to be showing a row, because getSelectedView must
		// not return null here.
		TextView valueTextView = (TextView) mSpinner.getSelectedView().findViewById(R.id.text2);
		valueTextView.setTextColor(getResources().getColor(R.color.hint_text_color));
		TextView hintTextView = (TextView) mSpinner.getSelectedView().findViewById(android.R.id.text1);
		hintTextView.setTextColor(getResources().getColor(R.color.search_flight_first_class));

		mSpinner.setOverlay(false);
	}

	public void setInactiveColorText() {
		TextView valueTextView = (TextView) mSpinner.getSelectedView().findViewById(R.id.text2);
		valueTextView.setTextColor(getResources().getColor(R.color.normal_text_color));
		TextView hintTextView = (TextView) mSpinner.getSelectedView().findViewById(android.R.id.text1);
		hintTextView.setTextColor(getResources().getColor(R.color.normal_text_color));
		// The background is removed in the inactive state; padding is zeroed in both states.
		mSpinner.setBackground(null);
		mSpinner.setPadding(0, 0, 0, 0);
		mSpinner.setOverlay(true);
	}
}
