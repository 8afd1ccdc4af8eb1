/*
 * Wraps a DatePicker in an AlertDialog built from a custom layout that supplies its own title and
 * buttons. The outer class builds the builder and the dialog once in its constructor and forwards
 * its setters to the builder. The builder changes views that are already inflated, so these
 * setters still work after create. Either button reports to the listener and then dismisses the
 * dialog. The positive button passes the day, the month as DatePicker gives it (0-based) and the
 * year. The range setters fall back to other values when DatePicker rejects one.
 */
package com.dalrobex.common;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows a {@link DatePicker} inside an {@link AlertDialog} with its own title and buttons and
 * reports the chosen date or the cancellation through {@link OnDateSetListener}.
 */
public class OlciDatePickerDialog {
    /**
     * Subtracted from the current time when falling back to a minimum date.
     */
    private static final long TIME_ONE_HOUR = 1000 * 60 * 60;

    /**
     * Hour of day set on the maximum date.
     */
    private static final int DATE_PICKER_ANDROID_HACK_VALUE = 11;

    private AlertDialog mAlertDialog = null;
    private OlciDatePickerDialogBuilder mBuilder = null;
    /**
     * Receives the result of the date picker.
     */
    public interface OnDateSetListener {
        /**
         * Called when you select OK.
         *
         * @param dayOfMonth The selected day of the month.
         * @param month      The selected month.
         * @param year       The selected year.
         */
        void onDateSet(int dayOfMonth, int month, int year);

        /**
         * Called when you select Cancel.
         */
        void onDatePickerCancelled();
    }

    /**
     * Sets the default title from resources and creates the dialog at once, so show works without
     * further calls. Cancelling with back or an outside touch dismisses without calling the
     * listener, because no cancel listener is set.
     */
    public OlciDatePickerDialog(Context context, OnDateSetListener listner){
        mBuilder = new OlciDatePickerDialogBuilder(context, listner);
        mBuilder.setTitle(R.string.dp_title);
        mAlertDialog = mBuilder.create();
        mAlertDialog.setCancelable(true);
    }

    public void setTitle(String title){
        mBuilder.setTitle(title);
    }

    public void setPositiveButtonText(String text){
        mBuilder.setPositiveButtonText(text);
    }

    public void setNegativeButtonText(String text){
        mBuilder.setNegativeButtonText(text);
    }

    public void show(){
        if (null != mAlertDialog) {
            mAlertDialog.show();
        }
    }

    public void setMaximumDate(Date date){
        mBuilder.setMaximumDate(date);
    }

    public void setMinimumDate(Date date){
        mBuilder.setMinimumDate(date);
    }

    public void updateDate(Date date){
        mBuilder.updateDate(date);
    }

    /**
     * Its own mAlertDialog is set by create and used by the click handler to dismiss.
     */
    private class OlciDatePickerDialogBuilder extends AlertDialog.Builder {
        private final Context       mContext         ;
        private OnDateSetListener   mDateSetListener ;
        private DatePicker mDatePicker;
        private TextView            mTitle           ;
        private Button              mPositiveBtn     ;
        private Button              mNegativeBtn     ;
        private AlertDialog mAlertDialog = null;

        /**
         * The layout is inflated with no parent and handed to setView. The button click listener
         * is a field initializer, so it is already assigned when these setOnClickListener calls
         * run.
         */
        OlciDatePickerDialogBuilder(Context context, OnDateSetListener listner) {
            super(context);
            mContext = context;
            mDateSetListener = listner;
            View view = View.inflate(context, R.layout.olci_datepicker_dialog, null);
            mTitle = (TextView) view.findViewById(R.id.olci_dp_alertTitle);
            mDatePicker = (DatePicker) view.findViewById(R.id.olci_dp_datepickerview);
            mPositiveBtn = (Button) view.findViewById(R.id.olci_dp_positiveButton);
            mNegativeBtn = (Button) view.findViewById(R.id.olci_dp_negativeButton);
            mPositiveBtn.setOnClickListener(mOnClickListener);
            mNegativeBtn.setOnClickListener(mOnClickListener);
            setView(view);
        }

        View.OnClickListener mOnClickListener = view -> {
            if(R.id.olci_dp_positiveButton == view.getId()){
                if (null != mDateSetListener) {
                    mDateSetListener.onDateSet(mDatePicker.getDayOfMonth(), mDatePicker.getMonth(),
                            mDatePicker.getYear());
                }
            }else{
                mDateSetListener.onDatePickerCancelled();
            }

            // Relies on create having stored the dialog, which the outer constructor always does.
            mAlertDialog.dismiss();
        };

        /**
         * For example, at 10:30 the earliest selectable time becomes 09:30 the same day.
         */
        void setMinimumDate() {
            mDatePicker.setMinDate(Calendar.getInstance().getTimeInMillis() - TIME_ONE_HOUR);
        }

        void setPositiveButtonText(String text){
            mPositiveBtn.setText(text);
        }

        void setNegativeButtonText(String text){
            mNegativeBtn.setText(text);
        }

        /**
         * Both title overrides write to the layout's own TextView rather than the dialog's
         * built-in title, and return the builder for chaining.
         */
        @Override
        public OlciDatePickerDialogBuilder setTitle(int titleId) {
            mTitle.setText(titleId);
            return this;
        }

        @Override
        public OlciDatePickerDialogBuilder setTitle(CharSequence title) {
            mTitle.setText(title);
            return this;
        }

        @Override
        public AlertDialog create() {
            mAlertDialog = super.create();
            return mAlertDialog;
        }

        /**
         * A null date leaves the maximum unchanged.
         */
        void setMaximumDate(Date date) {
            if(null != date){
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                try {
                    // Calendar.HOUR is the 12-hour field, so AM/PM is kept: a 15:20 date becomes
                    // 23:20 and a 09:20 date becomes 11:20, with minutes and seconds unchanged.
                    c.set(Calendar.HOUR, DATE_PICKER_ANDROID_HACK_VALUE);
                    mDatePicker.setMaxDate(c.getTimeInMillis());

                } catch (IllegalArgumentException e) {
                    // retry with the time of day cleared
                    DateUtils.setTimeToZero(c);
                    c.set(Calendar.HOUR, DATE_PICKER_ANDROID_HACK_VALUE);
                    mDatePicker.setMaxDate(c.getTimeInMillis());
                }
            }
        }

        /**
         * A null date leaves the minimum unchanged; a value DatePicker rejects is replaced by one
         * hour before now.
         */
        void setMinimumDate(Date date) {
            if(null != date){
                try {
                    mDatePicker.setMinDate(date.getTime());
                } catch (IllegalArgumentException e) {
                    // fall back to one hour before now
                    setMinimumDate();
                }
            }
        }

        void updateDate(Date date) {
            if (null != mDatePicker && null != date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar.MONTH is 0-based like DatePicker's month argument, so it is passed
                // without adjustment.
                mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
        }
    }
}
