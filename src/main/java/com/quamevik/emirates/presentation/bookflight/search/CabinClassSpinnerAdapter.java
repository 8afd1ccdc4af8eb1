/*
 * Stores cabin class codes and shows them as localized names. getDisplayingText maps Y, J and F to
 * the economy, business and first strings looked up by key in init, and maps any other value to an
 * empty string. A selected flag, switched by setSpinnerItemSelected and resetAdapter, decides what
 * the collapsed row shows: only the hint in text2, or the mapped value in text1. The same flag
 * decides whether getItemFromList returns items or null. Drop-down rows always show the mapped
 * name in the normal text color.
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
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;

import java.util.List;

public class CabinClassSpinnerAdapter extends ArrayAdapter<String> {
    private String mHintText;
    /**
     * When true, a selected row also shows the hint in text2; when false, text2 is hidden once a
     * value shows.
     */
    private boolean mShowHintWithValue;
    private boolean mSpinnerItemSelected;
    /**
     * Color applied to the hint in an unselected row; init and setHintColor store it.
     */
    private int mHintColor;
    private String mFirstClass;
    private String mBusinessClass;
    private String mEconomyClass;

    public CabinClassSpinnerAdapter(Context context, boolean showHintWithValue, List<String> objects) {
        super(context, R.layout.cabin_spinner_with_right_text, android.R.id.text1, objects);
        mShowHintWithValue=false;
        mHintColor=R.color.hint_text_color;
        init(showHintWithValue);
    }

    private void init(boolean showHintWithValue) {
        mHintColor = ViewUtils.getColorBy(R.color.hint_text_color, getContext());

        mShowHintWithValue = showHintWithValue;
        // Drop-down rows use a different layout from the collapsed row.
        setDropDownViewResource(R.layout.simple_spinner_item);
        mFirstClass = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First");
        mBusinessClass = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business");
        mEconomyClass = TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy");

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((LinearLayout) view).setGravity(0);
        TextView primaryText = (TextView) view.findViewById(android.R.id.text1);
        primaryText.setText(getDisplayingText(position));
        // Before selection the value text is invisible rather than gone, so it keeps its space in
        // the row.
        primaryText.setVisibility(mSpinnerItemSelected ? View.VISIBLE : View.INVISIBLE);

        if (!mSpinnerItemSelected) {
            showOnlyHitText(view);
        }
        else
        {


            // This color stays only when mShowHintWithValue is true; otherwise showValue replaces
            // it with the normal text color.
            primaryText.setTextColor(getContext().getResources().getColor(R.color.search_flight_first_class));
            showValue(view, primaryText);
        }


        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        TextView dropDownPrimaryText = (TextView) view.findViewById(android.R.id.text1);
        dropDownPrimaryText.setText(getDisplayingText(position));
        dropDownPrimaryText.setTextColor(getContext().getResources().getColor(R.color.normal_text_color));
        return view;
    }

    private String getDisplayingText(int position) {
        String text = getItem(position);

        // Example: the item "J" shows the business string, while a hint added by setHintText
        // matches no code and shows as an empty string.
        return "Y".equals(text) ? mEconomyClass : "J".equals(text) ? mBusinessClass : "F".equals(text) ? mFirstClass :"";
    }

    public void setSpinnerItemSelected(boolean isSelected) {
        this.mSpinnerItemSelected = isSelected;
    }

    public void setHintText(int resid) {
        mHintText = getContext().getResources().getString(resid);
        setHintText(mHintText);
    }

    public void setHintText(String hintText) {
        mHintText = hintText;
        // The hint is added as an item only when the list is empty, which gives the spinner one
        // entry to render the hint row from.
        if (isEmpty()) {
            add(mHintText);
        }
    }

    /**
     * Returns the row to hint-only display and makes getItemFromList return null until the flag is
     * set again.
     */
    public void resetAdapter() {
        mSpinnerItemSelected = false;
        notifyDataSetChanged();
    }

    private void showValue(View view, TextView primaryText) {
        TextView secondaryText = (TextView) view.findViewById(R.id.text2);
        // When the hint is null and mShowHintWithValue is true, neither branch runs and text2
        // keeps what it showed before.
        if (mHintText != null && mShowHintWithValue) {
            secondaryText.setText(mHintText);
            primaryText.setGravity(Gravity.BOTTOM | Gravity.END);
        } else if (!mShowHintWithValue) {
            secondaryText.setVisibility(View.GONE);
            primaryText.setTextColor(getContext().getResources().getColor(R.color.normal_text_color));
            primaryText.setGravity(Gravity.BOTTOM);
        }
    }

    public Object getItemFromList(int position) {
        // Returns the raw code, such as "Y", not the displayed name.
        if (mSpinnerItemSelected) {
            return super.getItem(position);
        }
        return null;
    }

    public void setHintColor(int hintColor) {
        // Takes effect on the next getView of an unselected row, so the caller must redraw for it
        // to show.
        this.mHintColor = hintColor;
    }

    private void showOnlyHitText(View view) {
        // With no hint text, text2 of an unselected row is left as the layout or an earlier call
        // set it.
        if (mHintText != null) {
            TextView secondaryText = (TextView) view.findViewById(R.id.text2);
            secondaryText.setText(mHintText);
            secondaryText.setTextColor(mHintColor);
        }
    }
}
