/*
 * Inflates a label text view and a value text view into this LinearLayout and hides both. It then
 * exposes setters that fill, style, size and place each one. The text setters that take a resource
 * id, a String or a Spannable write the text and then show that view. The styling, size and margin
 * setters never change visibility. The getters read text back from the views themselves, so they
 * return whatever is currently set.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.dalrobex.ek.android.R;

public class LabelAndValueBottomView extends LinearLayout {

    protected TextView mLabel;

    protected TextView mValue;

    public LabelAndValueBottomView(Context context) {
        super(context);
        init();
    }

    public LabelAndValueBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelAndValueBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        inflate(getContext(), R.layout.component_label_and_value_bottom_view, this);
        mLabel = (TextView) findViewById(R.id.labelAndValue_textField_label);
        mValue = (TextView) findViewById(R.id.labelAndValue_textField_value);
        // Outside the layout editor, both views stay hidden until a text setter shows them.
        if (!isInEditMode()) {
            mLabel.setVisibility(View.GONE);
            mValue.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE. A later setLabelText call makes the label visible
     * again.
     */
    public void setLabelVisibility(int visibility){
        mLabel.setVisibility(visibility);
    }

    /**
     * Converting to String drops any spans set through the Spannable overload.
     */
    public String getLabel(){
        return mLabel.getText().toString();
    }
    public String getValue(){
        return mValue.getText().toString();
    }

    public void setLabelText(int stringRes) {
        mLabel.setText(stringRes);
        mLabel.setVisibility(View.VISIBLE);
    }

    public void setLabelText(String labelText) {
        mLabel.setText(labelText);
        mLabel.setVisibility(View.VISIBLE);
    }

    public void setLabelText(Spannable labelText) {
        mLabel.setText(labelText);
        mLabel.setVisibility(View.VISIBLE);
    }

    public void setValueText(int stringRes) {
        mValue.setText(stringRes);
        mValue.setVisibility(View.VISIBLE);
    }

    public void setValueText(String valueText) {
        mValue.setText(valueText);
        mValue.setVisibility(View.VISIBLE);
    }

    public void setValueText(Spannable valueString) {
        mValue.setText(valueString);
        mValue.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the other value setters, this one leaves visibility as it is and skips the call when
     * mValue is null.
     */
    public void setValueText(Spanned valueText) {
        if(mValue != null) {
            mValue.setText(valueText);
        }

    }
    public void setTextColor(@ColorInt int labelColour, @ColorInt int valueColour){
        mLabel.setTextColor(labelColour);
        mValue.setTextColor(valueColour);
    }

    /**
     * Builds each typeface from the view's current one with the given style, for example
     * Typeface.BOLD, so the family is kept. It passes the same style again so the view can fake
     * bold or italic when the family lacks that variant.
     */
    public void setTextTypeface(int labelStyle,int valueStyle){
        mLabel.setTypeface(Typeface.create(mLabel.getTypeface(),labelStyle),labelStyle);
        mValue.setTypeface(Typeface.create(mValue.getTypeface(),valueStyle),valueStyle);
    }

    /**
     * Uses the Context overload of setTextAppearance. Any size, colour or typeface an appearance
     * defines overrides earlier calls to setTextColor or the size setters.
     */
    public void setTextAppearance(Context context, int labalAppearence, int valueAppearence){
        mLabel.setTextAppearance(context, labalAppearence);
        mValue.setTextAppearance(context, valueAppearence);
    }

    /**
     * The size is in raw pixels, so 36f gives 36 px text whatever the font scale is.
     */
    public void setLabelTextSize( float size) {
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setValueTextSize( float size) {
        mValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Replaces the label's layout params with new WRAP_CONTENT ones, which discards any width,
     * height, weight or gravity from the layout. The margins are in pixels.
     */
    public void setLabelMargins(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(left, top, right, bottom);
        mLabel.setLayoutParams(layoutParams);
    }

    public void setValueMargins(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(left, top, right, bottom);
        mValue.setLayoutParams(layoutParams);
    }

    public TextView getValueTextView(){
        return mValue;
    }
}
