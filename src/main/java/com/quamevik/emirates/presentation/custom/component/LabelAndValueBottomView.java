/*
 * Shows a label text view and a value text view, inflated from a layout resource into this
 * LinearLayout. At runtime both stay hidden until text is set. Each constructor calls init, which
 * needs the app's dependency-injection component to be set in ComponentHolder, injects
 * typefaceHelper, then inflates and finds the two children. Setters then fill, restyle, resize or
 * re-margin either child directly. Every text setter except the Spanned one also makes its child
 * visible.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import javax.inject.Inject;

import common.AppComponent;
import common.ComponentHolder;
import common.TypefaceHelper;

public class LabelAndValueBottomView extends LinearLayout {
    /**
     * Both children are found by id in init and stay set from then on. Subclasses can reach them
     * directly.
     */
    protected TextView labelView;
    protected TextView valueView;
    /**
     * Filled by the component's inject call in init, before the layout is inflated.
     */
    @Inject
    public TypefaceHelper typefaceHelper;

    public LabelAndValueBottomView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Throws a NullPointerException when the app-wide component was never set, because the
        // injection below cannot run without it.
        Object component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        ((AppComponent) component).inject(this);
        // Inflates into this view itself, so the label and value become its children and
        // findViewById can reach them right after.
        inflate(getContext(), 2131492935, this);
        labelView = ((TextView) findViewById(R.id.labelAndValue_textField_label));
        valueView = ((TextView) findViewById(R.id.labelAndValue_textField_value));
        // In the layout editor both children stay visible for preview. At runtime both start GONE,
        // so a row with no text takes no space until a setter shows it.
        if (!isInEditMode()) {
            labelView.setVisibility(View.GONE);
            valueView.setVisibility(View.GONE);
        }
    }

    public LabelAndValueBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelAndValueBottomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Lets callers hide the label again after a setLabelText call made it visible.
     */
    public void setLabelVisibility(int visibility) {
        labelView.setVisibility(visibility);
    }

    /**
     * toString drops any spans, so styled text comes back plain.
     */
    public String getLabel() {
        return labelView.getText().toString();
    }

    public String getValue() {
        return valueView.getText().toString();
    }

    /**
     * Every label setter makes the label VISIBLE as a side effect, which undoes an earlier
     * setLabelVisibility(GONE).
     */
    public void setLabelText(int labelTextResId) {
        labelView.setText(labelTextResId);
        labelView.setVisibility(View.VISIBLE);
    }

    public void setLabelText(String labelText) {
        labelView.setText(labelText);
        labelView.setVisibility(View.VISIBLE);
    }

    public void setLabelText(Spannable labelText) {
        labelView.setText(labelText);
        labelView.setVisibility(View.VISIBLE);
    }

    public void setValueText(int valueTextResId) {
        valueView.setText(valueTextResId);
        valueView.setVisibility(View.VISIBLE);
    }

    public void setValueText(String valueText) {
        valueView.setText(valueText);
        valueView.setVisibility(View.VISIBLE);
    }

    public void setValueText(Spannable valueText) {
        valueView.setText(valueText);
        valueView.setVisibility(View.VISIBLE);
    }

    /**
     * Java picks this overload only for a Spanned that is not also Spannable, because the
     * Spannable overload is more specific. For example, a SpannableString goes to
     * setValueText(Spannable). This one leaves visibility alone, so a value still GONE from init
     * stays hidden.
     */
    public void setValueText(Spanned valueText) {
        if (valueView != null) {
            valueView.setText(valueText);
        }
    }

    /**
     * Colors are ARGB ints, not resource ids; for example, 0xFF000000 is opaque black.
     */
    public void setTextColor(int labelColor, int valueColor) {
        labelView.setTextColor(labelColor);
        valueView.setTextColor(valueColor);
    }

    /**
     * Builds a variant of each child's current typeface in the given style, such as Typeface.BOLD.
     * Passing the style again to setTypeface lets TextView fake bold or italic when the typeface
     * lacks that variant.
     */
    public void setTextTypeface(int labelStyle, int valueStyle) {

        labelView.setTypeface(Typeface.create(labelView.getTypeface(), labelStyle), labelStyle);
        valueView.setTypeface(Typeface.create(valueView.getTypeface(), valueStyle), valueStyle);
    }

    /**
     * Attributes the style resource defines override earlier color or size calls, so call this
     * before them.
     */
    public void setTextAppearance(Context context, int labelAppearanceResId, int valueAppearanceResId) {
        labelView.setTextAppearance(context, labelAppearanceResId);
        valueView.setTextAppearance(context, valueAppearanceResId);
    }

    /**
     * Size is in raw pixels, not sp: 42f is 42 pixels on every screen density.
     */
    public void setLabelTextSize(float textSize) {
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setValueTextSize(float textSize) {
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Replaces the label's layout params with fresh WRAP_CONTENT ones, so any weight or gravity
     * from the XML is lost. Margins are in pixels.
     */
    public void setLabelMargins(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(left, top, right, bottom);
        labelView.setLayoutParams(layoutParams);
    }

    public void setValueMargins(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(left, top, right, bottom);
        valueView.setLayoutParams(layoutParams);
    }

    public TextView getValueTextView() {
        return valueView;
    }
}
