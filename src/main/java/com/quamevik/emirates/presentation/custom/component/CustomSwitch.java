/*
 * Wraps a switch from the customcomponent package, a separate class with the same simple name,
 * together with a text label, inflated from component_switch into this layout. The label text
 * comes from attribute 0 in init but reaches the TextView only in onFinishInflate or setText. The
 * check state and the listener go straight to the inner switch.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

public class CustomSwitch extends LinearLayout
{
	private static final int NO_RESOURCE_ID = 0;

	private com.quamevik.emirates.presentation.customcomponent.CustomSwitch mSwitch;
	private TextView mTextView;
	
	/**
	 * Replaced in init by the attribute value, which is null when the attribute is absent, for
	 * example with the one-argument constructor that passes null attributes.
	 */
	private String mText = "";

	public CustomSwitch(Context context)
	{
		super(context);
		init(getContext(), null);
	}

	public CustomSwitch(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(getContext(), attrs);
	}

	public CustomSwitch(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(getContext(), attrs);
	}
	
    /**
     * Called only when this view is itself inflated from XML. A view built in code gets mSwitch
     * and mTextView from init.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        mSwitch = (com.quamevik.emirates.presentation.customcomponent.CustomSwitch)findViewById(R.id.switch_component_switch);
        mTextView = (TextView)findViewById(R.id.switch_component_label);
        
        mTextView.setText(mText);
    }
    
    public void refreshOnOFF() {
    	if (mSwitch != null) {
    		mSwitch.refreshOnOFF();
    	}
    }

	public void setText(String text) {
		mText = text;
		// Needs mTextView, which init looks up.
		mTextView.setText(mText);
	}
	
	public void init(Context pContext, AttributeSet pAttrs)
	{
        TypedArray attributesArray = pContext.obtainStyledAttributes(pAttrs, R.styleable.CustomSwitch, 0, 0);
        mText = attributesArray.getString(0);
        // Attributes are read and recycled before inflating, and onFinishInflate looks up the
        // inflated children again.
        attributesArray.recycle();

		inflate(pContext, R.layout.component_switch, this);
		mSwitch = (com.quamevik.emirates.presentation.customcomponent.CustomSwitch)findViewById(R.id.switch_component_switch);
		mTextView = (TextView)findViewById(R.id.switch_component_label);
	}
	
	public boolean isChecked()
	{
		// Reports false when the inner switch was not found.
		return mSwitch == null ? false : mSwitch.isChecked();
	}
	
	/**
	 * Requires the inner switch to have been found in init; the same applies to the listener setter.
	 */
	public void setChecked(boolean isChecked) 
	{
		mSwitch.setChecked(isChecked);
	}
		
	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener)
	{
		mSwitch.setOnCheckedChangeListener(checkedChangeListener);
	}

}
