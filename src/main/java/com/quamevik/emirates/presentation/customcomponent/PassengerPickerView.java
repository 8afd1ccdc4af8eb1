/*
 * Shows a minus/plus stepper for one passenger type, with a bold count and a singular or plural
 * label, and a description line chosen by type. setValue clamps every value into [min, max],
 * stores it, notifies the listener, refreshes the label and enables or disables the buttons. The
 * setMinValue and setMaxValue setters pull an out-of-range current value back through setValue,
 * and the click handlers step by one. Labels and descriptions come from TridionHelper lookups by
 * key.
 */
package com.quamevik.emirates.presentation.customcomponent;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;

/**
 * PassengerPickerView
 */
public class PassengerPickerView extends LinearLayout {

	public final static int ADULT_TYPE = 0;
	public final static int TEENAGER_TYPE = 1;
	public final static int CHILD_TYPE = 2;
	public final static int INFANT_TYPE = 3;

	private static final String OPEN_BOLD_TAG = "<b>";
	private static final String CLOSE_BOLD_TAG = "</b>";

	private ImageButton mMinusButton;
	private ImageButton mAddButton;
	private TextView mPaxType;
	private TextView mPaxDescription;

	private OnValueChangeListener mListener;
	private int mMaxValue;
	private int mMinvalue;
	/**
	 * -1 means no value set yet. Min and max start at 0, so a setValue call before the limits are
	 * set clamps to 0.
	 */
	private int mCurrentValue = -1;
	private int mType;

	public PassengerPickerView(Context context) {
		super(context);
		init();
	}

	public PassengerPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PassengerPickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();

	}

	/**
	 * Init layout
	 */
	private void init() {
		inflate(getContext(), R.layout.passenger_picker_layout, this);
		mMinusButton = (ImageButton) findViewById(R.id.ib_minus);
		mAddButton = (ImageButton) findViewById(R.id.ib_add);
		mPaxType = (TextView) findViewById(R.id.tvPaxType);
		mPaxDescription = (TextView) findViewById(R.id.tvDescription);

		mMinusButton.setOnClickListener(mMinusListener);
		mAddButton.setOnClickListener(mAddListener);

	}

	/**
	 * Set maximum of value.
	 * 
	 * @param maxValue
	 */
	public void setMaxValue(int maxValue) {

		mMaxValue = maxValue;
        // Clamping goes through setValue, so the listener is notified and the label is refreshed.
        if (mCurrentValue > mMaxValue)
            setValue(mMaxValue);

		updateButtonState();
	}

	/**
	 * Set minimum of value.
	 * 
	 * @param minValue
	 */
	public void setMinValue(int minValue) {
		mMinvalue = minValue;
        // For example, with the initial -1, setMinValue(1) calls setValue(1), which gives the
        // picker its first displayed value.
        if (mCurrentValue < mMinvalue)
            setValue(mMinvalue);
		updateButtonState();
	}

	/**
	 * Update text value and button state.
	 * 
	 * @param value
	 */
	public void setValue(int value) {
		// Do nothing if value is equals to current value
		if (mCurrentValue == value) {
			// This early return also skips the label refresh, so the same value can't be used to
			// redraw text after setType changes.
			return;
		}

		// If value is greater than maximum value.
		if (value > mMaxValue) {
			// The max clamp runs before the min clamp, so min wins if min exceeds max; with min 1
			// and max 9, 12 becomes 9 and 0 becomes 1.
			value = mMaxValue;
		}

		// If value is less than minimum value.
		if (value < mMinvalue) {
			value = mMinvalue;
		}

		mCurrentValue = value;

		// Notify back the value is changed.
		if (mListener != null) {
			// The listener is called before the label and buttons update, so during the callback
			// the views still show the old value.
			mListener.onValueChange(this, value);
		}

		mPaxType.setText(getTextValue());
		updateButtonState();
	}

	/**
	 * Enable or disable the minus and add buttons at the value limits.
	 */
	private void updateButtonState() {
		// These are equality checks, so a value outside the limits, such as the initial -1, leaves
		// both buttons enabled.
		if (mCurrentValue == mMinvalue) {
			mMinusButton.setEnabled(false);
			mMinusButton.setImageResource(R.drawable.icn_remove_circle_disabled);
		} else {
			mMinusButton.setEnabled(true);
			mMinusButton.setImageResource(R.drawable.icn_remove_circle);
		}

		if (mCurrentValue == mMaxValue) {
			mAddButton.setEnabled(false);
			mAddButton.setImageResource(R.drawable.icn_add_circle_disabled);
		} else {
			mAddButton.setEnabled(true);
			mAddButton.setImageResource(R.drawable.icn_add_circle);
		}
	}

	public void setType(int type, boolean isAgeSixteenPlus) {
		mType = type;

		// If type is invalid then we assign it is adult type
		if (mType < ADULT_TYPE || mType > INFANT_TYPE) {
			// Out-of-range types fall back to adult, and that type is also used by getTextValue.
			mType = ADULT_TYPE;
		}

		// Only the description changes here; the count label keeps the old type's wording until
		// the next setValue with a different value.
		switch (mType) {
		case ADULT_TYPE:
			if (isAgeSixteenPlus) {
				mPaxDescription.setText(TridionHelper.getTridionString("(age 16+)"));
			} else {
				mPaxDescription.setText(TridionHelper.getTridionString("FL_SearchScreen.AdultAge.Text"));
			}
			break;
		case TEENAGER_TYPE:
			mPaxDescription.setText(TridionHelper.getTridionString("(age 12-16)"));
			break;
		case CHILD_TYPE:
			mPaxDescription.setText(TridionHelper.getTridionString("FL_SearchScreen.ChildAge.Text"));
			break;
		case INFANT_TYPE:
			mPaxDescription.setText(TridionHelper.getTridionString("FL_SearchScreen.InfantAge.Text"));
			break;
		default:
			break;
		}
	}

	/**
	 * Return the descripiton of type and current value
	 * 
	 * @return
	 */
	private Spanned getTextValue() {
		String text = "";

		switch (mType) {
		case ADULT_TYPE:
			// The singular key is used for 0 and 1, and the plural key only for counts above 1.
			text = (mCurrentValue > 1) ? TridionHelper.getTridionString("FL_Adults.Text") : TridionHelper
					.getTridionString("FL_Adult.Text");
			break;
		case TEENAGER_TYPE:
			text = (mCurrentValue > 1) ? TridionHelper.getTridionString("FL_Teenagers.Text") : TridionHelper
					.getTridionString("FL_Teenager.Text");
			break;
		case CHILD_TYPE:
			text = (mCurrentValue > 1) ? TridionHelper.getTridionString("FL_Children.Text") : TridionHelper
					.getTridionString("FL_Child.Text");
			break;
		case INFANT_TYPE:
			text = (mCurrentValue > 1) ? TridionHelper.getTridionString("FL_Infants.Text") : TridionHelper
					.getTridionString("FL_Infant.Text");
			break;
		default:
			break;
		}

		StringBuilder sb = new StringBuilder();
		sb.append(OPEN_BOLD_TAG);
		sb.append(mCurrentValue);
		sb.append(CLOSE_BOLD_TAG);
		sb.append(" ");
		sb.append(text);

		// For example, a count of 2 adults builds "<b>2</b> " followed by the plural text, which
		// is rendered with the number in bold.
		return Html.fromHtml(sb.toString());
	}

	com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mMinusListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
		@Override
		public void onViewClick(View view) {
			// Stops at the minimum; setValue would clamp anyway, but this avoids a redundant call.
			if (mCurrentValue > mMinvalue) {
				setValue(mCurrentValue - 1);
			}
			enableView();
		}
	};
	com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mAddListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

		@Override
		public void onViewClick(View view) {
			if (mCurrentValue < mMaxValue) {
				setValue(mCurrentValue + 1);
			}

			enableView();
		}
	};

	public interface OnValueChangeListener {

		/**
		 * 
		 * @param picker
		 * @param newVal
		 */
		public void onValueChange(PassengerPickerView picker, int newVal);
	}

	/**
	 * Set value change listener.
	 * 
	 * @param listener
	 *            Will be notify back whenever user tap * button
	 */
	public void setOnValueChangedListener(OnValueChangeListener listener) {
		mListener = listener;
	}

	/**
	 * Get current value.
	 * 
	 * @return current value of picker
	 */
	public int getValue() {
		// Returns -1 until a value has been set, directly or through setMinValue.
		return mCurrentValue;
	}

}
