/*
 * Label-and-value row whose layout adds a right-side icon that callers can show, hide, replace and
 * make clickable, and whose value text colour can be changed. init inflates the row layout into
 * this view and binds the inherited labelView and valueView along with the icon; every icon method
 * relies on rightIcon, which only init assigns.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import o.BitmapRounder;
import o.ViewUtils;

public class ClickableLabelAndRightJustifiedValueView extends LabelAndValueView
{
    /**
     * Assigned only in init; null until then.
     */
    private ImageView rightIcon;

    public ClickableLabelAndRightJustifiedValueView(Context context)
    {
        super(context);
    }

    public ClickableLabelAndRightJustifiedValueView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ClickableLabelAndRightJustifiedValueView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void setRightIconOnClickListener(View.OnClickListener listener)
    {
        ViewUtils.setOnClickListener(rightIcon, listener);
    }

    public void setRightIconVisibility(int visibility)
    {
        rightIcon.setVisibility(visibility);
    }

    public void setRightIcon(int iconId)
    {
        // The drawable comes from BitmapRounder using this view's context; the icon's visibility
        // is not changed here.
        Drawable rightIconDrawable = BitmapRounder.getDrawable(getContext(), iconId);
        rightIcon.setImageDrawable(rightIconDrawable);
    }

    public void setValueColor(int color)
    {
        valueView.setTextColor(color);
    }

    @Override
    protected final void init()
    {
        // Inflates into this view itself, so the children found below belong to this row; init is
        // final, so subclasses cannot swap the layout.
        inflate(getContext(), 2131492931, this);
        labelView = (TextView) findViewById(R.id.labelAndValue_textField_label);
        valueView = (TextView) findViewById(R.id.labelAndValue_textField_value);
        rightIcon = (ImageView) findViewById(R.id.labelAndValue_right_image);
    }
}
