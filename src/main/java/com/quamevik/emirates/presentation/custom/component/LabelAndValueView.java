/*
 * Shows a label text view and a value text view, inflated from a layout resource into this
 * LinearLayout. Both are hidden at runtime until text is set. init runs from every constructor and
 * can be overridden by subclasses. It needs the app's dependency-injection component in
 * ComponentHolder, injects typefaceHelper, inflates, then finds the two children. Setters restyle
 * either child through TextStyler, style resources, colors, pixel sizes or margins, and plain
 * string values pass through MilesFormatter before display.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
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
import common.MilesFormatter;
import common.TextStyler;
import common.TypefaceHelper;

public class LabelAndValueView extends LinearLayout {
    protected TextView labelView;
    protected TextView valueView;
    @Inject
    public TypefaceHelper typefaceHelper;

    public LabelAndValueView(Context context) {
        super(context);
        init();
    }

    /**
     * Protected so subclasses can extend setup. It runs from the superclass constructor, so an
     * override executes before any subclass field initializers.
     */
    protected void init() {
        AppComponent component = ComponentHolder.component;
        // Throws rather than inject into a view with no component, so ComponentHolder.component
        // must be set before any of these views is created.
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }

        ((AppComponent) component).inject(this);
        // Inflates into this view itself, so findViewById can reach the two children right away.
        inflate(getContext(), 2131492936, this);
        labelView = ((TextView) findViewById(R.id.labelAndValue_textField_label));
        valueView = ((TextView) findViewById(R.id.labelAndValue_textField_value));
        // Both children stay visible in the layout editor for preview. At runtime they start GONE
        // until a text setter shows them.
        if (!isInEditMode()) {
            labelView.setVisibility(GONE);
            valueView.setVisibility(GONE);
        }
    }

    public LabelAndValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelAndValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * fontType is passed to TextStyler.applyStyle unchanged; this class gives it no meaning of its
     * own.
     */
    public void setFontStyleToTitle(int fontType) {
        TextStyler.applyStyle(labelView, fontType);
    }

    public void setFontStyleToValue(int fontType) {
        TextStyler.applyStyle(valueView, fontType);
    }

    public String getLabel() {
        return labelView.getText().toString();
    }

    public String getValue() {
        return valueView.getText().toString();
    }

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
        // Only this String overload formats through MilesFormatter.format. The resource id,
        // Spannable and Spanned overloads show text unchanged.
        valueView.setText(MilesFormatter.format(valueText));
        valueView.setVisibility(View.VISIBLE);
    }

    public void setValueText(Spannable valueText) {
        valueView.setText(valueText);
        valueView.setVisibility(View.VISIBLE);
    }

    /**
     * Chosen only for a Spanned that is not Spannable, because the Spannable overload is more
     * specific. It leaves visibility as is, so a value still GONE from init stays hidden.
     */
    public void setValueText(Spanned valueText) {
        if (valueView != null) {
            valueView.setText(valueText);
        }
    }

    public void setTextColor(int labelColor, int valueColor) {
        labelView.setTextColor(labelColor);
        valueView.setTextColor(valueColor);
    }

    /**
     * Style attributes override earlier color or size calls on the same child, so apply the
     * appearance first.
     */
    public void setTextAppearance(Context context, int labelAppearanceResId, int valueAppearanceResId) {
        labelView.setTextAppearance(context, labelAppearanceResId);
        valueView.setTextAppearance(context, valueAppearanceResId);
    }

    /**
     * Same as setTextAppearance for the label alone, using this view's own context.
     */
    public void setLabelAppearance(int labelAppearanceResId) {
        labelView.setTextAppearance(getContext(), labelAppearanceResId);
    }

    public void setValueAppearance(int valueAppearanceResId) {
        valueView.setTextAppearance(getContext(), valueAppearanceResId);
    }

    /**
     * Pixels, not sp: 36f gives both children 36 pixels on any density.
     */
    public void setTextSize(float textSize) {
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setLabelTextSize(float textSize) {
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setValueTextSize(float textSize) {
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * New WRAP_CONTENT params replace the old ones and drop any weight or gravity from the XML.
     * Margins are in pixels.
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
}
