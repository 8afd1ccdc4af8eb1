package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.LabelAndValueView;

/**
 * This is a custom view to show label and value text view placed on the left
 * and right of the container respectively.
 */
public class LabelAndRightJustifiedValueView extends LabelAndValueView {

    public LabelAndRightJustifiedValueView(Context context) {
        super(context);
    }

    public LabelAndRightJustifiedValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelAndRightJustifiedValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Inflates the right-justified layout instead of the base one. That layout must contain both
     * ids, since the label and value fields are looked up by them.
     */
    @Override
    protected void init() {
        inflate(getContext(), R.layout.component_label_and_right_justified_value, this);
        mLabel = (TextView) findViewById(R.id.labelAndValue_textField_label);
        mValue = (TextView) findViewById(R.id.labelAndValue_textField_value);
    }
}
