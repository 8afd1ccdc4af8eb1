package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.CustomSpinnerAdapter;

/**
 * class sets the spinner icon and a text view
 * 
 */
public class SpinnerWithTextView extends RelativeLayout {

	private Spinner mSpinner;

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public SpinnerWithTextView(Context context) {
		super(context);
		// Every constructor inflates, so the spinner exists before any setter is called.
		init(null);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param attrs
	 */
	public SpinnerWithTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public SpinnerWithTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	/*
	 * Initialisation method called in the constructors
	 */
	protected void init(AttributeSet attrs) {
		// The layout must contain R.id.component_spinner; otherwise mSpinner is null and every
		// method below throws.
		inflate(getContext(), R.layout.component_spinner_view, this);
		mSpinner = (Spinner) findViewById(R.id.component_spinner);
	}

	/**
	 * : adds an the adapter into the spinner to be displayed
	 */
	public void setAdapter(CustomSpinnerAdapter adapter) {
		mSpinner.setAdapter(adapter);
	}

	/**
	 * : sets the position of the selected item location in the spinner
	 * 
	 * @param position
	 */

	public void setSelection(int position) {
		mSpinner.setSelection(position);
	}

	/**
	 * : returns the selected value from the spinner
	 * 
	 * @return
	 */
	public String getSelectedText() {
		return mSpinner.getSelectedText();
	}

	/**
	 * : Set the selected value, ignored when null or empty
	 * 
	 * @param text
	 */
	public void setSelectedText(String text) {
		if (text != null && !text.isEmpty()) {
			mSpinner.setSelectedText(text);
		}
	}

	/**
	 * : Returns the selected item from the spinner
	 * 
	 * @return
	 */
	public Object getSelectedItem() {
		return mSpinner.getSelectedItem();
	}

	/**
	 * : returns the selected spinner item index
	 * 
	 * @return
	 */
	public int getSelectedItemPosition() {
		return mSpinner.getSelectedItemPosition();
	}

	/**
	 * : returns whether an item has been selected in the spinner
	 */
	public boolean getItemHasBeenSelected() {
		return mSpinner.getItemHasBeenSelected();
	}

	/**
	 * : enables or disables this view and the spinner
	 * 
	 * @param enabled
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// A ViewGroup does not pass its enabled state on to its children, so the spinner is set
		// explicitly.
		super.setEnabled(enabled);
		mSpinner.setEnabled(enabled);

	}

	/**
	 * : calling this method can reset the spinner
	 * 
	 */
	public void restSpinner() {
		mSpinner.resetSpinner();
	}

}
