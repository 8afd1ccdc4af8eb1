package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

/**
 * Title text, an inner edit field and a right-hand text view, inflated from one layout.
 */
public class EditTextWithTextView extends RelativeLayout {


    private android.widget.EditText mEditText;

    private TextView mSelectText;

    private TextView mTitleText;

    private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener = null;

    private static final int CONSTANT_ZERO_NUMBER = 0;

    private String mEditTextHint;

    private boolean mIsEditTextEnabled;

    /**
     * Does not inflate the layout, so the inner views stay null; only isEmpty tolerates that.
     */
    public EditTextWithTextView(Context context) {
        super(context);
    }

    public EditTextWithTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_edittext_with_textview, this, true);

        // Attributes are read from the R.styleable.EditText array by position; index 12 defaults to
        // enabled when absent.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.EditText, CONSTANT_ZERO_NUMBER, CONSTANT_ZERO_NUMBER);
        mIsEditTextEnabled = attributeArray.getBoolean(12, true);
        mEditTextHint = attributeArray.getString(6);
        // The TypedArray is recycled only after both values are read; it must not be used after
        // this.
        attributeArray.recycle();

        mEditText = (android.widget.EditText) view.findViewById(R.id.et_id);
        mSelectText = (TextView) view.findViewById(R.id.tv_select);
        mTitleText = (TextView) view.findViewById(R.id.tv_title);

        // The hint attribute goes to the title view, not to the inner edit field.
        mTitleText.setHint(mEditTextHint);
        // Must run after mEditText is looked up, because the overridden setEnabled uses it.
        setEnabled(mIsEditTextEnabled);
    }

    /**
     * Does not inflate the layout, so the inner views stay null.
     */
    public EditTextWithTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets Title text of EditTextWithTextView
     *
     * @param value - text to be set
     */
    public void setTitleText(String value) {
        mTitleText.setText(value);
    }

    /**
     * Gets right text of EditTextWithTextView
     *
     * @return text present in the right text view
     */
    public String getRightText() {
        return mSelectText.getText().toString();
    }

    /**
     * Sets right text of EditTextWithTextView
     *
     * @param value - text to be set
     */
    public void setRightText(String value) {
        mSelectText.setText(value);
    }

    public void setColorText(int color) {
        mSelectText.setTextColor(color);
    }

    /**
     * Only the inner edit field changes state, because super.setEnabled is not called. Click
     * forwarding is attached only while enabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mEditText.setEnabled(enabled);
        if (enabled) {
            mEditText.setOnClickListener(mOnClickLocalListener);
        } else {
            mEditText.setOnClickListener(null);
        }
    }

    /**
     * Sets custom OnClickListener
     *
     * @param onLocalCustomClickListener listener to notify for click callback
     */
    public void setOnClickListener(com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onLocalCustomClickListener) {
        mOnClickListener = onLocalCustomClickListener;
    }

    /**
     * Sets hint text of inner EditText of EditTextWithTextView
     *
     * @param value - text to be set as hint
     */
    public void setHintText(String value) {
        mEditText.setHint(value);
    }

    /**
     * Gets text of inner EditText of EditTextWithTextView
     *
     * @return text present in EditText
     */
    public String getText() {
        return mEditText.getText().toString();
    }


    /**
     * Sets text of inner EditText of EditTextWithTextView
     *
     * @param value - text to be set
     */
    public void setText(String value) {
        // Setting text always resets the edit field colour to black.
        mEditText.setText(value);
        mEditText.setTextColor(getResources().getColor(R.color.black));
    }

    public boolean isEmpty() {
        return mEditText == null || mEditText.getText().length() == 0;
    }


    /**
     * Local listener that forwards clicks on the inner EditText to the custom listener
     */
    public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickLocalListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {
        @Override
        public void onViewClick(View view) {
            // Clicks are dropped while no custom listener is set.
            if (mOnClickListener != null) {
                mOnClickListener.onClick(EditTextWithTextView.this);
                enableView();
            }
        }
    };
}
