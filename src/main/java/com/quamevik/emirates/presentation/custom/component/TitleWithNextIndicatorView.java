package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalrobex.ek.android.R;

/**
 * Title item containing a label and a value
 */

public class TitleWithNextIndicatorView extends RelativeLayout {
    /**
     * Stays null until onFinishInflate runs outside the layout editor, and the setters below
     * depend on it.
     */
    private LabelAndValueView labelAndValueView;

    public TitleWithNextIndicatorView(final Context context) {
        super(context);
    }

    public TitleWithNextIndicatorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleWithNextIndicatorView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Skipped in the layout editor, so the setters cannot be used there.
        if (!isInEditMode()) {
            labelAndValueView = (LabelAndValueView) findViewById(R.id.title_view);
            // Applies a default title font style, which setTitleTypeFace replaces.
            labelAndValueView.setFontStyleToTitle(R.style.text_style_light_font);
        }
    }

    /**
     *
     * @param typeFace - The font style resource to apply to the title
     */
    public void setTitleTypeFace(final int typeFace) {
        labelAndValueView.setFontStyleToTitle(typeFace);
    }

    /**
     * Updates the label and value texts
     *
     * @param label - text to be displayed as the label
     * @param value - text to be displayed as the value
     */
    public void setTitle(final String label, final String value) {
        labelAndValueView.setLabelText(label);
        labelAndValueView.setValueText(value);
    }
}
