/*
 * Label-and-value row with an extra icon on the right, whose image, visibility and click handler
 * can be set by the owner, along with the value text colour. Its init override inflates its own
 * layout into this view and assigns the inherited label and value fields plus the icon. The icon
 * setters depend on init having run; until then mImgRightIcon is null and they throw
 * NullPointerException.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.LabelAndValueView;

public class CheckInProminancyView extends LabelAndValueView {

    private ImageView mImgRightIcon ;
    
    public CheckInProminancyView(Context context) {
        super(context);
    }

    public CheckInProminancyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckInProminancyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRightIconOnClickListener(View.OnClickListener listener) {
        mImgRightIcon.setOnClickListener(listener);
    }
    public void setRightIconVisibility(int visibility) {
        mImgRightIcon.setVisibility(visibility);
    }
    public void setRightIcon(int resId){
        mImgRightIcon.setImageResource(resId);
    }
    public void setValueColor(int color){
        mValue.setTextColor(color);
    }
    
    @Override
    protected void init() {
        // Passing this as the root attaches the inflated layout as children, so the findViewById
        // calls below search it.
        inflate(getContext(), R.layout.checkin_prominancy_button_layout, this);
        mLabel = (TextView) findViewById(R.id.labelAndValue_textField_label);
        mValue = (TextView) findViewById(R.id.labelAndValue_textField_value);
        mImgRightIcon = (ImageView) findViewById(R.id.checkin_prominancy_right_icon);
    }

}
