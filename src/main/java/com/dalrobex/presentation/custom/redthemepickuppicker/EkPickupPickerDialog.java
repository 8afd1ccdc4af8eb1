/*
 * Wraps an AlertDialog whose content is a custom layout holding a title, a label, a MyPickupPicker
 * and two buttons, and reports the chosen pickup time to an OnPickupTimeChangedListener. The outer
 * class builds the dialog once in its constructor and then forwards each setter to the inner
 * builder. The builder changes the inflated views directly, so those setters still take effect
 * after the dialog has been created. A click on either button calls the listener, passing the
 * picker's minutes for the positive button or a cancel callback otherwise, and then dismisses the
 * dialog.
 */
package com.dalrobex.presentation.custom.redthemepickuppicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.DebounceClickListener;
import com.dalrobex.ek.android.R;

public class EkPickupPickerDialog {
    private EkDatePickerDialogBuilder mBuilder;
    private AlertDialog mAlertDialog;

    /**
     * create() must run here before any button click, because the builder's click handler
     * dismisses the dialog it stored during create(). setCancelable(true) lets back press or an
     * outside touch close the dialog without going through that click handler.
     */
    public EkPickupPickerDialog(Context context, TranslationProvider translationProvider, MyPickupPicker.OnPickupTimeChangedListener onPickupTimeChangedListener) {
        mBuilder = new EkDatePickerDialogBuilder(context, translationProvider, onPickupTimeChangedListener);
        mAlertDialog = mBuilder.create();
        mAlertDialog.setCancelable(true);
    }

    public void setTitle(final String title) {
        mBuilder.setTitle(title);
    }

    public void setMinimumNumberOfMinutes(final int numberOfMinutes) {
        mBuilder.setMinimumMinutes(numberOfMinutes);
    }

    public void setMaximumNumberOfMinutes(final int numberOfMinutes) {
        mBuilder.setMaximumMinutes(numberOfMinutes);
    }

    public void setText(final String text) {
        mBuilder.setText(text);
    }

    public void setPositiveButtonText(final String positiveButtontext) {
        mBuilder.setPositiveButtonText(positiveButtontext);
    }

    public void setNegativeButtonText(final String negativeButtontext) {
        mBuilder.setNegativeButtonText(negativeButtontext);
    }

    public void show() {
        if (mAlertDialog != null) {
            mAlertDialog.show();
        }
    }

    /**
     * The picker rounds the minutes up to its 30-minute steps and clamps them to its range; for
     * example, 100 becomes step 4, which is read back as 120 minutes.
     */
    public void updatePickupTime(final int minutesBeforeFlight) {
        mBuilder.updateMinutesBeforeFlight(minutesBeforeFlight);
    }

    /**
     * Keeps references to the views of the inflated layout, so title, text, button labels and
     * picker range are written straight to those views rather than through AlertDialog.Builder's
     * own title or message.
     */
    private class EkDatePickerDialogBuilder extends AlertDialog.Builder {

        private static final int MIN_MINUTES = 0;
        /**
         * Given to the picker in minutes, which it rounds up to 20 thirty-minute steps (595 / 30 =
         * 19.83).
         */
        private static final int MAX_MINUTES = 595;
        private final Context mContext;
        private MyPickupPicker.OnPickupTimeChangedListener onPickupTimeChangedListener;
        private TextView mTitle;
        private MyPickupPicker mPickuPicker;
        private TextView mText;
        private Button mPositiveBtn;
        private Button mNegativeBtn;
        /**
         * Set by create(); the click handler dismisses the dialog through this reference.
         */
        private AlertDialog mAlertDialog = null;

        /**
         * Field initializers run before the constructor body, so this listener already exists when
         * the buttons are wired below. Any view other than the positive button is treated as
         * cancel, and both paths dismiss the dialog.
         */
        DebounceClickListener mOnClickListener = new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (R.id.positiveButton == v.getId()) {
                    if (onPickupTimeChangedListener != null) {
                        onPickupTimeChangedListener.onPickupTime(mPickuPicker.getMinutesBeforeFlight());
                    }
                } else {
                    if (onPickupTimeChangedListener != null) {
                        onPickupTimeChangedListener.onDatePickerCancelled();
                    }
                }
                mAlertDialog.dismiss();
            }
        });


        EkDatePickerDialogBuilder(Context context, TranslationProvider translationProvider, final MyPickupPicker.OnPickupTimeChangedListener onPickupTimeChangedListener) {
            super(context);
            mContext = context;
            this.onPickupTimeChangedListener = onPickupTimeChangedListener;
            View view = View.inflate(mContext, R.layout.ek_pickuppicker_dialog, null);
            mTitle = (TextView) view.findViewById(R.id.alertTitle);
            mText = (TextView) view.findViewById(R.id.before_flight_label);
            mPickuPicker = (MyPickupPicker) view.findViewById(R.id.dp_message);


            mPickuPicker.initializeSpinner(translationProvider);
            // Each range setter re-applies min, max and current value to the spinner, so the range
            // is complete only after both calls.
            mPickuPicker.setMaxMinutes(MAX_MINUTES);
            mPickuPicker.setMinMinutes(MIN_MINUTES);

            mPositiveBtn = (Button) view.findViewById(R.id.positiveButton);
            mNegativeBtn = (Button) view.findViewById(R.id.negativeButton);

            mPositiveBtn.setOnClickListener(mOnClickListener);
            mNegativeBtn.setOnClickListener(mOnClickListener);

            setView(view);
        }

        void setMinimumMinutes(final int numberOfMinutes) {
            mPickuPicker.setMinMinutes(numberOfMinutes);
        }

        void setMaximumMinutes(final int numberOfMinutes) {
            mPickuPicker.setMaxMinutes(numberOfMinutes);
        }

        void setPositiveButtonText(final String positiveButtontext) {
            mPositiveBtn.setText(positiveButtontext);
        }

        void setNegativeButtonText(final String negativeButtontext) {
            mNegativeBtn.setText(negativeButtontext);
        }

        @Override
        public EkDatePickerDialogBuilder setTitle(final int resId) {
            mTitle.setText(resId);
            return this;
        }

        @Override
        public EkDatePickerDialogBuilder setTitle(final CharSequence title) {
            mTitle.setText(title);
            return this;
        }

        public EkDatePickerDialogBuilder setText(final CharSequence text) {
            mText.setText(text);
            return this;
        }

        /**
         * Overridden only to remember the created dialog for the click handler.
         */
        @Override
        public AlertDialog create() {
            mAlertDialog = super.create();
            return mAlertDialog;
        }


        void updateMinutesBeforeFlight(final int minutesBeforeFlight) {
            mPickuPicker.updateMinutes(minutesBeforeFlight);
        }
    }
}
