/*
 * A RelativeLayout that inflates a layout containing a PassengerSpinner and exposes a narrower set
 * of calls over it. Each call is forwarded to the inner spinner. A null text becomes an empty
 * string on read, a null or empty text is ignored on write, and listener callbacks report this
 * outer view as their source.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;

public class PassengerSpinnerWithText extends RelativeLayout {
    private PassengerSpinner mSpinner;

    public PassengerSpinnerWithText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public PassengerSpinnerWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PassengerSpinnerWithText(Context context) {
        super(context);
        init();
    }

    protected void init() {
        // The inflated layout must contain a PassengerSpinner with id cabin_class_spinner, because
        // every other method dereferences mSpinner.
        inflate(getContext(), R.layout.book_flight_passenger_spinner_view, this);
        mSpinner = (PassengerSpinner) findViewById(R.id.cabin_class_spinner);
    }

    public void setAdapter(PassengerSpinnerAdapter adapter) {
        mSpinner.setAdapter(adapter);
    }

    public void setSelection(int position) {
        mSpinner.setSelection(position);
    }

    public String getSelectedText() {
        return mSpinner.getSelectedText() == null ? "" : mSpinner.getSelectedText();
    }

    public void setSelectedText(final String text) {
        // A null or empty text leaves the current selection as it is, so this method cannot clear
        // the spinner.
        if (text != null && !text.isEmpty()) {
            mSpinner.setSelectedText(text);
        }
    }

    public Object getSelectedItem() {
        return mSpinner.getSelectedItem();
    }

    public int getSelectedItemPosition() {
        return mSpinner.getSelectedItemPosition();
    }

    public void setSpinnerOnClickListener(
            final com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener listener) {
        // Wraps the listener so it receives this compound view rather than the inner spinner;
        // setting one also stops the spinner's own popup from opening.
        mSpinner.setOnSpinnerClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(PassengerSpinnerWithText.this);
            }
        });
    }

    public void setOnSpinnerItemSelectedListener(final PassengerSpinner.OnSpinnerItemSelectedListener itemListener) {
        mSpinner.setOnSpinnerItemSelectedListener(new PassengerSpinner.OnSpinnerItemSelectedListener() {
            @Override
            public void onSpinnerItemSelected(View view, int position) {
                itemListener.onSpinnerItemSelected(PassengerSpinnerWithText.this, position);
            }
        });
    }

    public boolean getItemHasBeenSelected() {
        return mSpinner.getItemHasBeenSelected();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the inner spinner makes its onTouchEvent consume every touch.
        mSpinner.setEnabled(enabled);
    }

    public boolean isDataSelectionChanged() {
        return mSpinner.isDataUpdated();
    }

}
