/*
 * Wraps an AlertDialog whose content is a date picker with its own title and buttons, built by an
 * inner AlertDialog.Builder subclass. The constructor builds the views, sets the default title and
 * creates the dialog at once. Later setters write straight into those same view objects, so they
 * also change the dialog that has already been created. The picker's validation callback turns the
 * positive button on or off, and a click on either button reports to the OnDateSetListener and
 * then dismisses the dialog.
 */
package com.dalrobex.presentation.custom.redthemedatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrobex.base.utils.DebounceClickListener;
import com.dalrobex.ek.android.R;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class EkDatePickerDialog {
    private static final int DATE_PICKER_DEFAULT = 0;
    /**
     * Passing this as pickerType inflates the credit-card layout; any other value gets the default
     * layout.
     */
    public static final int DATE_PICKER_CREDIT_CARD = 1;
    private AlertDialog mAlertDialog = null;
    private EkDatePickerDialogBuilder mBuilder = null;

    private static final long TEN_MINUTE = TimeUnit.MINUTES.toMillis(10);

    public EkDatePickerDialog(Context context, MyDatePicker.OnDateSetListener dateSetListener) {
        this(context, dateSetListener, DATE_PICKER_DEFAULT);
    }

    public EkDatePickerDialog(Context context, MyDatePicker.OnDateSetListener dateSetListener, int pickerType) {
        mBuilder = new EkDatePickerDialogBuilder(context, dateSetListener, pickerType);
        mBuilder.setTitle(R.string.dp_title);

        // create must run here, because the builder stores the created dialog for onButtonClick to
        // dismiss.
        mAlertDialog = mBuilder.create();
        mAlertDialog.setCancelable(true);
    }

    public void setTitle(String titleStr) {
        mBuilder.setTitle(titleStr);
    }

    public void setPositiveButtonText(String text) {
        mBuilder.setPositiveButtonText(text);
    }

    public void setNegativeButtonText(String text) {
        mBuilder.setNegativeButtonText(text);
    }

    public void hideDayView(){
        if(null != mBuilder){
            mBuilder.hideDayView();
        }
    }

    public void show() {
        if (null != mAlertDialog) {
            mAlertDialog.show();
        }
    }

    public void updateDate(int year, int monthOfYear, int dayOfMonth) {
        mBuilder.updateDate(year, monthOfYear, dayOfMonth);
    }

    public void setMaximumDate(Date date) {
        mBuilder.setMaximumDate(date);
    }

    public void setMinimumDate(Date date) {
        mBuilder.setMinimumDate(date);
    }

    public void setCurrentDateAsMinimum() {
        mBuilder.setMinimumDate();
    }

    public void setCurrentDateAsMaximum(){
        mBuilder.setMaximumDate();
    }

    public void setTag(String tag) {
        // Tags the picker view itself, not the dialog.
        mBuilder.mDatePicker.setTag(tag);
    }

    /**
     * Inflates the picker layout and wires up its title, picker and buttons; the outer class keeps
     * the builder after create so it can still reach those views.
     */
    private class EkDatePickerDialogBuilder extends AlertDialog.Builder {
        private AlertDialog mAlertDialog = null;
        private MyDatePicker.OnDateSetListener mDateSetListener = null;
        private MyDatePicker mDatePicker = null;
        private TextView mTitle;
        private Button mPositiveBtn;
        private Button mNegativeBtn;

        private final Context mContext;
        /**
         * Both buttons share this single listener, which passes the clicked view to onButtonClick.
         */
        DebounceClickListener mOnClickListener = new DebounceClickListener(view -> EkDatePickerDialogBuilder.this.onButtonClick(view));

        EkDatePickerDialogBuilder(Context context, MyDatePicker.OnDateSetListener dateSetListener, int type) {
            super(context);
            mContext = context;
            mDateSetListener = dateSetListener;

            View titleView = null;
            if(type==DATE_PICKER_CREDIT_CARD){
                titleView = View.inflate(context, R.layout.ek_creditcard_datepicker_dialog, null);
            }else{
                titleView = View.inflate(context, R.layout.ek_datepicker_dialog, null);
            }

            // The inflated layout must contain these ids, with dp_message being a MyDatePicker, or
            // the casts and the calls that follow fail.
            mTitle = (TextView)titleView.findViewById(R.id.alertTitle);
            mDatePicker = (MyDatePicker)titleView.findViewById(R.id.dp_message);
            // The callback is attached before any date is set, so every later setDate result
            // reaches the positive button.
            mDatePicker.setValidationCallback(mMyDatePickerValidationCallback);

            mPositiveBtn = (Button)titleView.findViewById(R.id.positiveButton);
            mNegativeBtn = (Button)titleView.findViewById(R.id.negativeButton);

            mPositiveBtn.setOnClickListener(mOnClickListener);
            mNegativeBtn.setOnClickListener(mOnClickListener);

            setView(titleView);
            // AlertDialog.Builder passes this listener on to the created dialog, so it runs on
            // every dismissal, including the one in onButtonClick and cancels from the back key.
            setOnDismissListener(dialog -> {
                mDateSetListener.onDatePickerDismissed();
            });
        }

        private void onButtonClick(View view) {
            if(R.id.positiveButton == view.getId()){
                if (null != mDateSetListener) {
                    // The picker's month is 0-based, so one is added: month index 0 reaches the
                    // listener as 1.
                    mDateSetListener.onDateSet(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth()+1,
                            mDatePicker.getDayOfMonth());
                }
            }else{
                mDateSetListener.onDatePickerDismissed();
            }
            // Dismissing also fires the dismiss listener set in the constructor, so on the
            // positive path the listener receives onDateSet and then onDatePickerDismissed.
            mAlertDialog.dismiss();
        }

        void hideDayView(){
            if(null != mDatePicker) {
                mDatePicker.hideDayView();
            }
        }

        void setMinimumDate() {
            // The minimum is now minus ten minutes, so the current moment stays inside the range.
            mDatePicker.setMinDate(
                    Calendar.getInstance().getTimeInMillis() - TEN_MINUTE
            );
        }

        void setMaximumDate() {
            // The maximum is now plus ten minutes, mirroring setMinimumDate.
            mDatePicker.setMaxDate(
                    Calendar.getInstance().getTimeInMillis() + TEN_MINUTE
            );
        }


        void setPositiveButtonText(String text) {
            mPositiveBtn.setText(text);
        }

        void setNegativeButtonText(String text) {
            mNegativeBtn.setText(text);
        }

        @Override
        public EkDatePickerDialogBuilder setTitle(int titleId) {
            mTitle.setText(titleId);
            return this;
        }

        @Override
        public EkDatePickerDialogBuilder setTitle(CharSequence text) {
            mTitle.setText(text);
            return this;
        }

        @Override
        public AlertDialog create() {
            // Keeps the created dialog so onButtonClick can dismiss it.
            mAlertDialog = super.create();
            return mAlertDialog;
        }

        void setMaximumDate(Date date) {
            // Unlike the minimum, the given maximum is passed on without the ten-minute offset.
            mDatePicker.setMaxDate(date.getTime());
        }

        void setMinimumDate(Date date) {
            // Moving the minimum ten minutes earlier keeps the given instant itself selectable.
            mDatePicker.setMinDate(date.getTime() - TEN_MINUTE);
        }

        void updateDate(int year, int monthOfYear, int dayOfMonth) {
            // No +1 adjustment is made here, unlike the month passed to onDateSet.
            mDatePicker.updateDate(year, monthOfYear, dayOfMonth);
        }

        private MyDatePicker.MyDatePickerValidationCallback mMyDatePickerValidationCallback = new MyDatePicker.MyDatePickerValidationCallback() {

            @Override
            public void onValidationSuccess() {
                if (mPositiveBtn != null) {
                    // A valid date enables the positive button and gives it the light gray
                    // background.
                    mPositiveBtn.setEnabled(true);
                    mPositiveBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_light));
                }
            }

            @Override
            public void onValidationFailure() {
                if (mPositiveBtn != null) {
                    // An invalid date disables the button and colors it with the inactive color
                    // from the userinterface package's resources.
                    mPositiveBtn.setEnabled(false);
                    mPositiveBtn.setBackgroundColor(ContextCompat.getColor(getContext(), com.dalrobex.userinterface.R.color.button_inactive));
                }
            }
        };
    }
}
