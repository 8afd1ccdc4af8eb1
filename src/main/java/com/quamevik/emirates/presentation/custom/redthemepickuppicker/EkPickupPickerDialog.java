/*
 * Wraps a custom alert dialog that lets the user pick a number of minutes before a flight for
 * pickup. The constructor builds the inner builder, which inflates the layout, finds the title,
 * label, picker and two buttons, and wires both buttons to one click handler; the dialog is then
 * created once. The public setters forward to the builder, which writes straight into the inflated
 * views, so they can be called after the dialog exists and before or between show() calls. A
 * button click reports the chosen minutes or a cancellation to the listener, then dismisses the
 * dialog.
 */
package com.quamevik.emirates.presentation.custom.redthemepickuppicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;

/**
 * TimePickerDialog
 * 
 */
public class EkPickupPickerDialog {

	private AlertDialog mAlertDialog = null;

	/**
	 * Kept after create() because every setter below works through it; they change the same view
	 * objects the dialog displays, so changes made after creation still show.
	 */
	private EkDatePickerDialogBuilder mBuilder = null;

	public EkPickupPickerDialog(Context context, MyPickupPicker.OnPickupTimeChangedListener datePickerListener) {

		mBuilder = new EkDatePickerDialogBuilder(context, datePickerListener);
		// The builder's create() also stores the dialog in its own field, and the click handler
		// dismisses through that field, so this call must happen before any button can be clicked.
		mAlertDialog = mBuilder.create();
		mAlertDialog.setCancelable(true);

	}

	public void setTitle(String title) {
		mBuilder.setTitle(title);
	}

	public void setMinimumNumberOfMinutes(int numberOfMinutes) {
		mBuilder.setMinimumMinutes(numberOfMinutes);
	}

	public void setMaximumNumberOfMinutes(int numberOfMinutes){
		mBuilder.setMaximumMinutes(numberOfMinutes);
	}

	public void setText(String text) {
		mBuilder.setText(text);
	}

	public void setPositiveButtonText(String buttonText) {
		mBuilder.setPositiveButtonText(buttonText);
	}

	public void setNegativeButtonText(String buttonText) {
		mBuilder.setNegativeButtonText(buttonText);
	}

	public void setTitle(int title) {
		mBuilder.setTitle(title);
	}

	public void show() {
		if (mAlertDialog != null) {
			mAlertDialog.show();
		}
	}
	
	public void updatePickupTime(int minutesBeforeFlight){
		mBuilder.updateMinutesBeforeFlight(minutesBeforeFlight);
	}

	/**
	 * DatePickerDialogBuilder
	 * 
	 */
	private class EkDatePickerDialogBuilder extends AlertDialog.Builder {

		private static final int MIN_MINUTES = 0;
		private static final int MAX_MINUTES = 595;

		private final Context mContext;
		private TextView mTitle;
		private TextView mText;
		private Button mPositiveBtn = null;
		private Button mNegativeBtn = null;
		private MyPickupPicker.OnPickupTimeChangedListener onPickupTimeChangedListener = null;
		private AlertDialog mAlertDialog = null;
		private MyPickupPicker mPickuPicker = null;

		public EkDatePickerDialogBuilder(Context context, final MyPickupPicker.OnPickupTimeChangedListener datePickerListener) {
			super(context);
			mContext = context;
			onPickupTimeChangedListener = datePickerListener;
			View layout = View.inflate(mContext, R.layout.ek_pickuppicker_dialog, null);

				mTitle = (TextView) layout.findViewById(com.jumio.mobile.sdk.R.id.alertTitle);
			mText = (TextView) layout.findViewById(R.id.before_flight_label);

			mPickuPicker = ((MyPickupPicker) layout.findViewById(R.id.dp_message));

		
			// Default range applied at construction; setMinimumMinutes and setMaximumMinutes
			// replace these bounds later on the same picker.
			mPickuPicker.setMaxMinutes(MAX_MINUTES);
			mPickuPicker.setMinMinutes(MIN_MINUTES);


			mPositiveBtn = (Button) layout.findViewById(R.id.positiveButton);
			mNegativeBtn = (Button) layout.findViewById(R.id.negativeButton);

			// mOnClickListener is assigned by a field initializer, which Java runs before this
			// constructor body, so it is already non-null here even though it is declared further
			// down.
			mPositiveBtn.setOnClickListener(mOnClickListener);
			mNegativeBtn.setOnClickListener(mOnClickListener);

			setView(layout);
		}

		public void setMinimumMinutes(int minutes) {
			mPickuPicker.setMinMinutes(minutes);
		}

		public void setMaximumMinutes(int minutes){
			mPickuPicker.setMaxMinutes(minutes);
		}

		public void setPositiveButtonText(String text) {
			mPositiveBtn.setText(text);
		}

		public void setNegativeButtonText(String text) {
			mNegativeBtn.setText(text);
		}

		/**
		 * Writes into the custom layout's title view and does not call super, so the stock
		 * AlertDialog title area stays unset.
		 */
		@Override
		public EkDatePickerDialogBuilder setTitle(int titleId) {
			mTitle.setText(titleId);
			return this;
		}

		@Override
		public EkDatePickerDialogBuilder setTitle(CharSequence title) {
			mTitle.setText(title);
			return this;
		}

		@Override
		public AlertDialog create() {
			mAlertDialog = super.create();
			return mAlertDialog;
		}

		public EkDatePickerDialogBuilder setText(CharSequence text) {
			mText.setText(text);
			return this;
		}
		
		public void updateMinutesBeforeFlight(int minutesBeforeFlight){
			mPickuPicker.updateMinutes(minutesBeforeFlight);
		}

		public OnClickListener mOnClickListener = new OnClickListener() {
			@Override
			public void onViewClick(View view) {
				// Any view other than the positive button, the negative button included, is
				// treated as a cancel.
				if (R.id.positiveButton == view.getId()) {
					if (onPickupTimeChangedListener != null) {
						onPickupTimeChangedListener.onPickupTime(mPickuPicker, mPickuPicker.getMinutesBeforeFlight());
					}
				} else {
					if (onPickupTimeChangedListener != null) {
						onPickupTimeChangedListener.onDatePickerCancelled();
					}
				}
				// Both paths dismiss, using the reference stored by create() in this builder, not
				// the outer class's field of the same name.
				mAlertDialog.dismiss();
				enableView();
			}
		};
	}
}
