/*
 * Inflates a label and a value text view into this LinearLayout and starts both hidden outside the
 * layout editor. Callers can then fill, style, size and place each one. The setters that take a
 * resource id, a String or a Spannable show the view they write to, and the String value setter
 * first passes its text through TripUtils.truncateString. Style can be applied through
 * TextViewCompat or the Context overload of setTextAppearance, and neither changes visibility.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.widget.TextViewCompat;

import com.dalrobex.ek.android.R;
import com.dalrobex.newmytrips.utils.TripUtils;

public class LabelAndValueView extends LinearLayout {

    protected TextView mLabel;

    protected TextView mValue;

    public LabelAndValueView(Context context) {
        super(context);
        init();
    }

    public LabelAndValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelAndValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        inflate(getContext(), R.layout.component_label_and_value_view, this);
        mLabel = (TextView) findViewById(R.id.labelAndValue_textField_label);
        mValue = (TextView) findViewById(R.id.labelAndValue_textField_value);
        // In edit mode both views keep the layout's visibility, so the preview shows them. At run
        // time they stay GONE until text is set.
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
     * TextViewCompat applies the style resource to the label. Attributes the style defines replace
     * earlier colour or size calls.
     */
    public void setFontStyleToTitle(int fontStyle) {
        TextViewCompat.setTextAppearance(mLabel, fontStyle);
    }

    public void setFontStyleToValue(int fontStyle) {
        TextViewCompat.setTextAppearance(mValue, fontStyle);
    }

    /**
     * Reads back the view's current text as a plain String, so any spans are lost.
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
        // Only this overload truncates. Text given as a resource id or a Spannable is shown
        // unchanged.
        mValue.setText(TripUtils.truncateString(valueText));
        mValue.setVisibility(View.VISIBLE);
    }

    public void setValueText(Spannable valueString) {
        mValue.setText(valueString);
        mValue.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves visibility as it is, and does nothing when mValue is null.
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

    public void setTextAppearance(Context context, int labalAppearence, int valueAppearence){
        mLabel.setTextAppearance(context, labalAppearence);
        mValue.setTextAppearance(context, valueAppearence);
    }

    /**
     * Applies to the label only, using the view's own context, unlike setTextAppearance, which
     * takes a caller's context and styles both views.
     */
    public void setLabelAppearance(int labelStyleId) {
        mLabel.setTextAppearance(getContext(), labelStyleId);
    }

    public void setValueAppearance(int valueStyleId) {
        mValue.setTextAppearance(getContext(), valueStyleId);
    }

    /**
     * Both sizes are in raw pixels: 24f gives 24 px text regardless of the user's font scale. The
     * label and value setters below change one view each.
     */
    public void setTextSize( float size) {
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setLabelTextSize( float size) {
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setValueTextSize( float size) {
        mValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Installs new WRAP_CONTENT params with pixel margins, which drops any weight, gravity or size
     * given in the layout. setValueMargins works the same way for the value view.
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
}
