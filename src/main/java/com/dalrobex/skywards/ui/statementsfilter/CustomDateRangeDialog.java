/*
 * Dialog fragment that lets the user pick a month-and-year range and reports it to its host
 * activity as two epoch-millisecond values. newInstance stores the initial range and button labels
 * in the arguments, and onCreateDialog reads them back. Each picker is limited to today, and
 * changing one picker narrows the other so the start cannot pass the end. On OK, getDate widens
 * the picked months to the first day of the start month and the last day of the end month.
 */
package com.dalrobex.skywards.ui.statementsfilter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;

import com.dalrobex.ek.android.R;
import com.dalrobex.ek.android.databinding.DateRangeDialogBinding;

import java.util.Calendar;
import java.util.Date;

public class CustomDateRangeDialog extends AppCompatDialogFragment {

    private static final String BUNDLE_START_DATE = "bundle_start_date";
    private static final String BUNDLE_END_DATE = "bundle_end_date";
    private static final String BUNDLE_OK_TEXT = "bundle_ok_text";
    private static final String BUNDLE_CANCEL_TEXT = "bundle_cancel_text";
    private static final String DEF_PACKAGE = "android";
    private static final String DEF_TYPE = "id";
    private static final String DAY = "day";
    private CustomDateRangeListener listener;

    /**
     * Values go into the fragment arguments so that they are restored when the system recreates
     * the fragment.
     */
    public static CustomDateRangeDialog newInstance(long fromDate, long toDate, String ok, String cancel) {
        CustomDateRangeDialog customDateRangeDialog = new CustomDateRangeDialog();
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_START_DATE, fromDate);
        bundle.putLong(BUNDLE_END_DATE, toDate);
        bundle.putString(BUNDLE_OK_TEXT, ok);
        bundle.putString(BUNDLE_CANCEL_TEXT, cancel);
        customDateRangeDialog.setArguments(bundle);
        return customDateRangeDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement CustomDateRangeListener; otherwise attaching fails at
        // once with IllegalStateException.
        if (context instanceof CustomDateRangeListener) {
            this.listener = (CustomDateRangeListener) context;
        } else {
            throw new IllegalStateException("CustomDateRangeDialog expects to be attached to CustomDateRangeListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        DateRangeDialogBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.date_range_dialog, null, false);

        DatePicker fromDatePicker = binding.fromDatePicker;
        DatePicker toDatePicker = binding.toDatePicker;


        long startDate = getArguments().getLong(BUNDLE_START_DATE);
        long endDate = getArguments().getLong(BUNDLE_END_DATE);
        String ok = getArguments().getString(BUNDLE_OK_TEXT);
        String cancel = getArguments().getString(BUNDLE_CANCEL_TEXT);
        // Changing the start picker raises the end picker's minimum to the new start date; init
        // does not fire this listener, so the limit applies from the first change.
        initDatePickers(fromDatePicker, startDate, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, monthOfYear);
            cal.set(Calendar.DATE, dayOfMonth);
            toDatePicker.setMinDate(cal.getTimeInMillis());
        });

        // Likewise, changing the end picker lowers the start picker's maximum, replacing the today
        // limit set in initDatePickers.
        initDatePickers(toDatePicker, endDate, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, monthOfYear);
            cal.set(Calendar.DATE, dayOfMonth);
            fromDatePicker.setMaxDate(cal.getTimeInMillis());
        });

        // OK reports the start of the from-month and the end of the to-month; Cancel only
        // dismisses and calls no listener method.
        builder.setView(binding.getRoot())
                .setPositiveButton(ok, (dialog, id) ->
                        listener.onPositiveButtonClicked(getDate(fromDatePicker, true), getDate(toDatePicker, false)))
                .setNegativeButton(cancel, (dialog, id) -> CustomDateRangeDialog.this.getDialog().cancel());

        return builder.create();
    }

    private void initDatePickers(DatePicker datePicker, long date, DatePicker.OnDateChangedListener listener) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        datePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), listener);

        // Applied to both pickers, so neither can select a date after the current moment.
        datePicker.setMaxDate(new Date().getTime());

        // Hide the day spinner so only month and year can be picked
        final int dayResId = getResources().getIdentifier(DAY, DEF_TYPE, DEF_PACKAGE);
        datePicker.findViewById(dayResId).setVisibility(View.GONE);
    }

    /**
     * Returns epoch millis for the picked month; only year and month come from the picker, and the
     * time of day stays at the current clock time.
     */
    private long getDate(DatePicker datePicker, boolean isStartDay) {
        Calendar cal = Calendar.getInstance();
        // The day is pinned to 1 before the month is set: on the 31st, setting a 30-day month
        // would otherwise roll forward into the following month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, datePicker.getYear());
        cal.set(Calendar.MONTH, datePicker.getMonth());
        if (isStartDay) {
            cal.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            // getActualMaximum follows the chosen month and year, for example 30 for a 30-day
            // month and 29 for February in a leap year.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return cal.getTimeInMillis();
    }

    /**
     * Implemented by the host activity; startDate is never later than endDate only when the picker
     * limits above have applied.
     */
    interface CustomDateRangeListener {
        void onPositiveButtonClicked(long startDate, long endDate);
    }
}
