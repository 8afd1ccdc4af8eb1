/*
 * An ArrayAdapter that shows either a hint or the chosen value in the spinner's closed row,
 * depending on a selected flag that the spinner raises. Until the flag is set, rows display only
 * the hint and positions report no item; afterward rows show the value, optionally with the hint
 * beside it. Setting a hint on an empty adapter also adds the hint as the only item.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import java.util.List;

public class PassengerSpinnerAdapter<T> extends ArrayAdapter<T> {

    private String mHintText;
    private boolean mShowHintWithValue = false;
    private boolean mSpinnerItemSelected;

    public PassengerSpinnerAdapter(Context context, boolean isShowHintWithValue) {
        super(context, R.layout.cabin_spinner_with_right_text, android.R.id.text1);
        init(isShowHintWithValue);
    }

    public PassengerSpinnerAdapter(Context context, boolean isShowHintWithValue, final List<T> objects) {
        super(context, R.layout.cabin_spinner_with_right_text, android.R.id.text1, objects);
        init(isShowHintWithValue);
    }

    private void init(boolean isShowHintWithValue) {
        mShowHintWithValue = isShowHintWithValue;
        setDropDownViewResource(R.layout.simple_spinner_item);
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // The root of the row layout must be a LinearLayout, since the returned view is cast to
        // one.
        View view = super.getView(position, convertView, parent);
        ((LinearLayout) view).setGravity(Gravity.NO_GRAVITY);
        TextView mainTextView = ((TextView) view.findViewById(android.R.id.text1));
        // INVISIBLE rather than GONE keeps the value's space in the layout while the hint is
        // shown.
        mainTextView.setVisibility(mSpinnerItemSelected ? View.VISIBLE : View.INVISIBLE);
        if (!mSpinnerItemSelected) {
            showOnlyHitText(view);
        } else {
            showValue(view, mainTextView);
        }
        return view;
    }

    public void setSpinnerItemSelected(boolean isItemSelected) {
        mSpinnerItemSelected = isItemSelected;
    }

    public void setHintText(int resid) {
        String hintText = getContext().getResources().getString(resid);
        setHintText(hintText);
    }

    public void setHintText(final String hintText) {
        mHintText = hintText;
        // Only an empty adapter gets the hint as an item, giving the spinner one row to display;
        // existing items are left alone.
        if (isEmpty()) {
            add((T) mHintText);
        }
    }

    public void resetAdapter() {
        // Returns rows to hint mode, and notifyDataSetChanged makes the spinner redraw them.
        mSpinnerItemSelected = false;
        notifyDataSetChanged();
    }

    public void showValue(final View view, final TextView mainTextView) {
        TextView hintText = (TextView) view.findViewById(com.jumio.mobile.sdk.R.id.text2);
        // With the hint-with-value flag on and a hint present, both texts show and the value moves
        // to the bottom end. With the flag off, the hint view is hidden. With the flag on but no
        // hint, nothing changes.
        if (mHintText != null && mShowHintWithValue) {
            hintText.setText(mHintText);
            mainTextView.setGravity(Gravity.END | Gravity.BOTTOM);
        } else if (!mShowHintWithValue) {
            hintText.setVisibility(View.GONE);
            mainTextView.setTextColor(getContext().getResources().getColor(R.color.normal_text_color));
            mainTextView.setGravity(Gravity.BOTTOM);
        }
    }

    public Object getItemFromList(int position) {
        // Returns null until the spinner raises the selected flag, so the hint row is never
        // reported as a chosen item.
        return mSpinnerItemSelected ? super.getItem(position) : null;
    }

    private void showOnlyHitText(final View view) {
        if (mHintText != null) {
            TextView hintView = ((TextView) view.findViewById(com.jumio.mobile.sdk.R.id.text2));
            hintView.setText(mHintText);
            hintView.setTextColor(getContext().getResources().getColor(R.color.hint_text_color));
        }
    }
}
