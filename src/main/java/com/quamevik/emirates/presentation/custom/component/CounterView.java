/*
 * Displays a count as a bold value and a bold total beside a label, built by inflating
 * counter_view into this horizontal layout. The initial value, total and label come from XML
 * attributes and go through the same setters used at run time, so the coloring, visibility and
 * label rules apply from the start. The value takes one color when it equals a non-zero total and
 * another otherwise, and a total of zero or less hides the whole view.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

/** Simple custom view to show a counter XX of X XZZZ.
 *
 */

public class CounterView extends LinearLayout
{
    private TextView mValueTextView;
    private TextView mTotalTextView;
    private TextView mLabelTextView;
    private String mLabelSingular;
    private String mLabelPlural;
    private String mLabel;
	/**
	 * Boxed Integers are compared with equals, so callers must pass non-null values: the setters
	 * and addValue unbox them or call toString on them.
	 */
	private Integer mValue = 0;
	private Integer mTotal = 0;
	
	/**
	 * Skips init, so the three TextView fields stay null, and the null checks in the setters leave
	 * calls only updating the stored fields.
	 */
	public CounterView(Context context)
	{
		super(context);
	}
	
	public CounterView(Context context, AttributeSet attrs) 
	{
        super(context, attrs);
        init(context, attrs);
    }

    public CounterView(Context context, AttributeSet attrs, int defStyle) 
    {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) 
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.counter_view, this, true);
        mValueTextView = (TextView) findViewById(R.id.counter_textView_value);
        mTotalTextView = (TextView) findViewById(R.id.counter_textView_total);
        mLabelTextView = (TextView) findViewById(R.id.counter_textView_label);       

      //Load attributes: value, total and label
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CounterView, 0, 0);
        // Indexes 0, 1 and 2 read value, total and label in the order of the CounterView
        // styleable; a missing total defaults to 0, which hides the view through setTotal.
        int value = typedArray.getInt(0, 0);
        int total = typedArray.getInt(1, 0);
        String label = typedArray.getString(2);
        typedArray.recycle();
        
        mValueTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mTotalTextView.setTypeface(Typeface.DEFAULT_BOLD);
        
        // setTotal runs before setLabel, so the XML label overwrites the singular or plural choice
        // that setTotal just made.
        setValue(value);
        setTotal(total);
        setLabel(label);
        setOrientation(HORIZONTAL);
    }
    
    public void addValue(Integer qty)
    {
    	// setValue already recolors and rewrites the text; for example value 2 plus qty 1 with
    	// total 3 gives 3 in the full color.
    	setValue(mValue+ qty);
    	
    	if (mValueTextView != null)
    	{
    		mValueTextView.setText(mValue.toString());
    	}
    }

	/**
	 * Also true when both are 0, although setValue does not apply the full color in that case.
	 */
	public boolean isFull()
	{
		return mValue.equals(mTotal);
	}
	
	public Integer getValue() 
	{
		return mValue;
	}

	/** Setting the value */
	public void setValue(Integer value)
	{
		mValue = value;
		
		// Example: total 3 and value 3 give the label color; value 0 with total 0 gives the value
		// color, because zero never counts as complete.
		if (mValueTextView != null && mValue.equals(mTotal) && mValue != 0)
		{
			mValueTextView.setTextColor(getResources().getColor(R.color.itinerary_textView_label_color));
		}
		else if (mValueTextView != null)
		{
			mValueTextView.setTextColor(getResources().getColor(R.color.itinerary_textView_value_color));
		}
		
		
		if (mValueTextView != null)
		{
			mValueTextView.setText(value.toString());
		}
	}

	public Integer getTotal() 
	{
		return mTotal;
	}

	/** Setting the total */
	public void setTotal(Integer total) 
	{
		mTotal = total;
		
		if(mTotal <= 0)
		{
			this.setVisibility(View.GONE);
		}
		else
		{
			this.setVisibility(View.VISIBLE);
		}
		if (mTotalTextView != null)
		{
			mTotalTextView.setText(total.toString());
		}
		
		// Totals of 0 or 1 pick the singular label and larger ones the plural; both come from
		// setLabel(String, String), so call that first for the label to follow the count.
		if(mTotal <= 1)
		{
			mLabel = mLabelSingular;
		}
		else
		{
			mLabel = mLabelPlural;
		}
		
		if (mLabelTextView != null)
		{
			mLabelTextView.setText(mLabel);
		}
	}
	
	public String getLabel()
	{
		return mLabel;
	}
	
	/** Setting the bottom label */
	public void setLabel(String label) 
	{
		mLabel = label;
		if (mLabelTextView != null)
		{
			mLabelTextView.setText(label);
		}
	}

	/** Setting the bottom label */
	public void setLabel(String singular, String plural) 
	{
		// Only stores the pair and shows the singular form; the plural appears once setTotal is
		// next called with a total above 1.
		mLabelSingular = singular;
		mLabelPlural = plural;
		
		if (mLabelTextView != null)
		{
			mLabelTextView.setText(mLabelSingular);
		}
	}
}
