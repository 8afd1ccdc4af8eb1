/*
 * Layout that wraps a labelled title child and exposes setters for its label text, value text and
 * font style. It looks up the child once inflation finishes and applies a default light font
 * style. In the layout editor's edit mode the lookup is skipped.
 */
package com.dalrobex.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalrobex.userinterface.R;

public class TitleWithNextIndicatorView extends RelativeLayout {

    private LabelAndValueView mTitle;

    public TitleWithNextIndicatorView(Context context) {
        super(context);
    }

    public TitleWithNextIndicatorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleWithNextIndicatorView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        //In the edit mode we can't find R.id.title_view
        if(!isInEditMode()) {
            // Requires a LabelAndValueView child with this id. mTitle is assigned only here, so
            // setTitleTypeFace and setTitle must be called after inflation and outside edit mode.
            mTitle = (LabelAndValueView) findViewById(com.dalrobex.ek.android.R.id.title_view);
            mTitle.setFontStyleToTitle(R.style.text_style_light_font);
        }
    }

    /**
     * titleStyle is a style resource id, like the default light style applied at inflation.
     */
    public void setTitleTypeFace(final int titleStyle) {
        mTitle.setFontStyleToTitle(titleStyle);
    }

    public void setTitle(final String title, final String value) {
        mTitle.setLabelText(title);
        mTitle.setValueText(value);
    }

}
