/*
 * Spinner adapter that shows a hint until the user picks an item, then shows the picked value,
 * optionally with the hint beside it and an image on the left. Only the three showHint
 * constructors are usable; each uses R.layout.spinner_with_right_text and runs init. The caller
 * drives the state. setHintText adds the hint as the sole item when the list is empty,
 * setSpinnerItemSelected switches getView from hint mode to value mode, and resetAdapter switches
 * back and redraws.
 */
package com.quamevik.emirates.presentation.custom;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;

import java.util.List;

public class CustomSpinnerAdapter<T> extends ArrayAdapter<T> {

    private String mHintText;
    private boolean mSpinnerItemSelected;
    private boolean mShowHintWithValue = false;
    /**
     * -1 means no left image is shown.
     */
    private int mLeftDrawable = -1;
    /**
     * Starts as a resource id, but init replaces it with the resolved color value, which is what
     * setTextColor expects.
     */
    private int mHintColor = R.color.hint_text_color;
    private boolean setHeightToDefault;

    /**
     * All four constructors that take a caller's layout throw once the superclass has run, so the
     * layout holding the hint and image views is always the one used.
     */
    @Deprecated
    public CustomSpinnerAdapter(Context context, int resource, int textViewResourceId) throws IllegalAccessException {
        super(context, resource, textViewResourceId);
        throw new UnsupportedOperationException("This constructor is not valid");
    }

    @Deprecated
    public CustomSpinnerAdapter(Context context, int resource, int textViewResourceId, List<T> objects)
            throws IllegalAccessException {
        super(context, resource, textViewResourceId, objects);
        throw new UnsupportedOperationException("This constructor is not valid");
    }

    @Deprecated
    public CustomSpinnerAdapter(Context context, int resource, int textViewResourceId, T[] objects) throws IllegalAccessException {
        super(context, resource, textViewResourceId, objects);
        throw new UnsupportedOperationException("This constructor is not valid");
    }

    @Deprecated
    public CustomSpinnerAdapter(Context context, int resource, List<T> objects) throws IllegalAccessException {
        super(context, resource, objects);
        throw new UnsupportedOperationException("This constructor is not valid");
    }

    public CustomSpinnerAdapter(Context context, boolean showHint) {
        super(context, R.layout.spinner_with_right_text, android.R.id.text1);
        init(showHint);
    }

    public CustomSpinnerAdapter(Context context, boolean showHint, List<T> objects) {
        super(context, R.layout.spinner_with_right_text, android.R.id.text1, objects);
        init(showHint);
    }

    public CustomSpinnerAdapter(Context context, boolean showHint, T[] objects) {
        super(context, R.layout.spinner_with_right_text, android.R.id.text1, objects);
        init(showHint);
    }

    private void init(boolean showHint) {
        mHintColor = ViewUtils.getColorBy(R.color.hint_text_color, getContext());
        setmShowHintWithValue(showHint);
        // Drop-down rows use a different layout from the closed spinner view.
        setDropDownViewResource(R.layout.simple_spinner_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);

        // Replaces the row's layout params with full width and wrapped height once
        // setAdapterSpinnerDefaultHeightToWrapContent has been called.
        if (setHeightToDefault) {
            v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        }
        ((LinearLayout) v).setGravity(Gravity.NO_GRAVITY);
        TextView spinnerText = (TextView) v.findViewById(android.R.id.text1);
        // Before a selection the item text is INVISIBLE rather than GONE, so it keeps its space
        // while only the hint shows.
        spinnerText.setVisibility(mSpinnerItemSelected ? View.VISIBLE : View.INVISIBLE);
        if (!mSpinnerItemSelected) {
            showOnlyHitText(v);
        } else {
            showValue(v, spinnerText);
        }

        return v;
    }

    /**
     * Does not redraw by itself; the new mode applies at the next getView call.
     */
    public void setSpinnerItemSelected(boolean spinnerItemSelected) {
        mSpinnerItemSelected = spinnerItemSelected;
    }

    public void setLeftDrawable(int id) {
        // Redraws at once so the image appears without waiting for another change.
        mLeftDrawable = id;
        notifyDataSetChanged();
    }

    public void setHintText(int stringId) {
        mHintText = getContext().getResources().getString(stringId);
        setHintText(mHintText);
    }

    public void setHintText(String text) {
        mHintText = text;
        if (isEmpty()) {
            // The hint string becomes the adapter's only item, so the closed spinner has a row to
            // draw the hint on. The element type must accept a String for this cast.
            add((T) mHintText);
        }
    }

    public void resetAdapter() {
        mSpinnerItemSelected = false;
        notifyDataSetChanged();
    }

    private void showValue(View v, TextView spinnerText) {
        ImageView left_image = (ImageView) v.findViewById(R.id.spinner_left_image);
        left_image.setVisibility(View.GONE);
        TextView hintTextView = ((TextView) v.findViewById(com.jumio.mobile.sdk.R.id.text2));
        // With a hint set and showHintWithValue on, the hint keeps its hint color and the value
        // moves to the bottom end. With showHintWithValue off, the hint view is hidden and the
        // value takes the normal text color. A null hint with showHintWithValue on changes neither
        // view.
        if (mHintText != null && ismShowHintWithValue()) {
            hintTextView.setText(mHintText);
            hintTextView.setTextColor(mHintColor);
            spinnerText.setGravity(Gravity.END | Gravity.BOTTOM);
        } else if (!ismShowHintWithValue()) {
            hintTextView.setVisibility(View.GONE);
            spinnerText.setTextColor(getContext().getResources().getColor(R.color.normal_text_color));
            spinnerText.setGravity(Gravity.BOTTOM);
        }
        if (mLeftDrawable != -1) {
            left_image.setVisibility(View.VISIBLE);
            try {
                left_image.setImageDrawable(ViewUtils.getDrawableBy(mLeftDrawable, getContext()));

            } catch (Resources.NotFoundException resNotFoundException) {
                // If the id names no drawable, the image becomes INVISIBLE, keeping its space,
                // instead of GONE.
                left_image.setVisibility(View.INVISIBLE);
            }
        }
    }

    public Object getItemFromList(int position) {
        // Returns null until a selection is made, so the hint row is never handed out as a chosen
        // value.
        return mSpinnerItemSelected ? super.getItem(position) : null;
    }

    public void setHintColor(int validationHintColor) {
        // Takes a color value, not a resource id, since it goes straight to setTextColor.
        mHintColor = validationHintColor;
    }

    private void showOnlyHitText(View v) {
        if (mHintText != null) {
            TextView hintTextView = ((TextView) v.findViewById(com.jumio.mobile.sdk.R.id.text2));
            hintTextView.setText(mHintText);
            hintTextView.setTextColor(mHintColor);
        }
    }

    public boolean ismShowHintWithValue() {
        return mShowHintWithValue;
    }

    public void setmShowHintWithValue(boolean mShowHintWithValue) {
        this.mShowHintWithValue = mShowHintWithValue;
    }

    public void setAdapterSpinnerDefaultHeightToWrapContent() {
        this.setHeightToDefault = true;
    }
}
