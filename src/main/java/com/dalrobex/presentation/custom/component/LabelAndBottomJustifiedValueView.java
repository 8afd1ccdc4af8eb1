/*
 * Inflates a label and a value text view into this LinearLayout and keeps both out of the layout
 * until they are given text. Each setter writes one view's text and then shows that view, so a
 * view that never gets text takes up no space.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

public class LabelAndBottomJustifiedValueView extends LinearLayout {

    protected TextView mLabel;

    protected TextView mValue;

    public LabelAndBottomJustifiedValueView(Context context) {
        super(context);
        init();
    }

    public LabelAndBottomJustifiedValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabelAndBottomJustifiedValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        inflate(getContext(), R.layout.component_label_and_bottom_value, this);
        mLabel = (TextView) findViewById(R.id.labelAndValue_textField_label);
        mValue = (TextView) findViewById(R.id.labelAndValue_textField_value);
        // Both views start GONE outside the layout editor. In edit mode they keep the layout's own
        // visibility, so the preview still shows them.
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
     * The text views are looked up in init, which every constructor calls, so the setters can be
     * used as soon as the view is built.
     */
    public void setLabelText(String labelText) {
        mLabel.setText(labelText);
        mLabel.setVisibility(View.VISIBLE);
    }

    public void setValueText(String valueText) {
        mValue.setText(valueText);
        mValue.setVisibility(View.VISIBLE);
    }
}
