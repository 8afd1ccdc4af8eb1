/*
 * Wraps an AlertDialog around a custom date picker layout, so callers can set the title, button
 * text and date bounds before showing it. The constructor builds the inner builder, which inflates
 * the layout, wires both buttons to one shared click listener and installs the layout as the
 * dialog view; the dialog is then created from it. Later setters go through the builder to views
 * already inside the created dialog. Pressing either button notifies the listener, dismisses the
 * dialog and calls enableView.
 */
package com.quamevik.emirates.presentation.custom.redthemedatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;

import java.util.Calendar;
import java.util.Date;

public class EkDatePickerDialog {


    /**
     * Ten minutes in milliseconds (10 × 60 × 1000 = 600000), used as a margin on the date bounds.
     */
    private final long TEN_MINUTE = 600000;

    private AlertDialog mAlertDialog = null;
    private EkDatePickerDialogBuilder mBuilder = null;

    public EkDatePickerDialog(Context context, MyDatePicker.OnDateSetListener dateSetListener) {

            mBuilder = new EkDatePickerDialogBuilder(context, dateSetListener);
            mBuilder.setTitle(R.string.dp_title);
            // The builder's create override also stores this dialog, so its click listener can
            // dismiss the same instance that show() displays.
            mAlertDialog = mBuilder.create();
            mAlertDialog.setCancelable(true);

    }

    /**
     * Set Title on a Dialog box.
     *
     * @param title - Title to be set.
     */

    public void setTitle(String title) {

            // The builder's setTitle writes straight into the layout's TextView, so this still
            // takes effect after the dialog was created.
            mBuilder.setTitle(title);

    }

    /**
     * Set positive button text on a Dialog box.
     *
     * @param text - Text to be set.
     */

    public void setPositiveButtonText(String text) {
            mBuilder.setPositiveButtonText(text);

    }

    /**
     * Set negative button text on a Dialog box.
     *
     * @param text - Text to be set.
     */

    public void setNegativeButtonText(String text) {
            mBuilder.setNegativeButtonText(text);

    }


    /**
     * Set Title on a Dialog box.
     *
     * @param title - Title to be set.
     */

    public void setTitle(int title) {
            mBuilder.setTitle(title);

    }


    /**
     * Hide Day view.
     */

    public void hideDayView() {
        if (mBuilder != null)
            mBuilder.hideDayView();
    }


    /**
     * Shows dialog.
     *
     */

    public void show() {
        if (mAlertDialog != null)
            mAlertDialog.show();
    }


    /**
     * updates the date.
     *
     * @param year  - year to be set.
     * @param month - month to be set.
     * @param day   - day to be set.
     */

    public void updateDate(int year, int month, int day) {
        // The month is forwarded as given, while the listener reports getMonth() + 1.
        mBuilder.updateDate(year, month, day);

    }

    public void setMaximumDate(Date date) {
        // Applied exactly as given, with no ten minute margin, unlike setMinimumDate(Date).
        mBuilder.setMaximumDate(date);

    }

    public void setMinimumDate(Date date) {

            mBuilder.setMinimumDate(date);

    }

    public void setCurrentDateAsMinimum() {
        // Reads the clock at call time: called at 12:00:00, the earliest selectable moment becomes
        // 11:50:00.
        mBuilder.setMinimumDate();

    }

    public void setCurrentDateAsMaximum() {
        mBuilder.setMaximumDate();
    }

    public void setTag(String tag) {
        mBuilder.mDatePicker.setTag(tag);
    }

    /**
     * Owns the inflated views and the listener, and reads back the dialog it creates.
     */
    private class EkDatePickerDialogBuilder extends AlertDialog.Builder {


        public OnClickListener mOnClickListener = new OnClickListener() {
            @Override
            public void onViewClick(View v) {
                // Both buttons share this listener, so any view other than the positive button
                // counts as a cancel.
                if (R.id.positiveButton == v.getId()) {

                    // month is reported 1-based
                    if (mDateSetListener != null)
                        mDateSetListener.onDateSet(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth());
                } else if (mDateSetListener != null)
                    mDateSetListener.onDatePickerCancelled();
                    // These two statements sit outside the if/else, so they run after either
                    // button, even when no listener was given.
                    mAlertDialog.dismiss();
                    enableView();
            }
        };

        private Button mPositiveBtn = null;
        private Button mNegativeBtn = null;
        private TextView mTitle;
        private final Context mContext;
        private MyDatePicker.OnDateSetListener mDateSetListener = null;

        /**
         * Holds the dialog from create(), which is null until then; the click listener dismisses
         * this one.
         */
        private AlertDialog mAlertDialog = null;

        private MyDatePicker mDatePicker = null;


        public EkDatePickerDialogBuilder(Context context, MyDatePicker.OnDateSetListener dateSetListener) {
            super(context);
            mContext = context;
            mDateSetListener = dateSetListener;

            View layout = View.inflate(mContext, R.layout.ek_datepicker_dialog, null);
            // The title id comes from a different resource class than the other ids in this
            // layout.
            mTitle = (TextView) layout.findViewById(com.jumio.mobile.sdk.R.id.alertTitle);
            mDatePicker = (MyDatePicker) layout.findViewById(R.id.dp_message);

            mPositiveBtn = (Button) layout.findViewById(R.id.positiveButton);
            mNegativeBtn = (Button) layout.findViewById(R.id.negativeButton);


            mPositiveBtn.setOnClickListener(mOnClickListener);
            mNegativeBtn.setOnClickListener(mOnClickListener);
            // Installs the inflated layout as the dialog content, so the buttons used are the
            // layout's own rather than AlertDialog's.
            setView(layout);
        }


        public void hideDayView() {
            if (mDatePicker != null)
                mDatePicker.hideDayView();
        }

        // a ten minute margin keeps the current time within the allowed range
        public void setMinimumDate() {
            mDatePicker.setMinDate(Calendar.getInstance().getTimeInMillis() - TEN_MINUTE);
        }

        public void setMaximumDate() {
            // Adds the margin to the current time: called at 12:00:00, selection runs up to
            // 12:10:00.
            mDatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis() + TEN_MINUTE);
        }

        public void setPositiveButtonText(String text) {
            mPositiveBtn.setText(text);
        }

        public void setNegativeButtonText(String text) {
            mNegativeBtn.setText(text);
        }

        @Override
        public EkDatePickerDialogBuilder setTitle(int titleId) {
            mTitle.setText(titleId);
            // Returns this so chained calls keep the builder's own type.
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

        public void setMaximumDate(Date date) {
            mDatePicker.setMaxDate(date.getTime());
        }

        public void setMinimumDate(Date date) {
            // The flag is set before the bound is applied; the bound is ten minutes below the
            // given date, so 09:00 becomes 08:50.
            mDatePicker.setIsUpdatedDatePicker(true);
            mDatePicker.setMinDate(date.getTime() - TEN_MINUTE);
        }

        public void updateDate(int year, int month, int day) {
            mDatePicker.updateDate(year, month, day);
        }
    }

}
