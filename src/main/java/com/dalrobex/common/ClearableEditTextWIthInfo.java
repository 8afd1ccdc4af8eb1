/*
 * Extends a clearable text field so that its trailing icon switches between an information icon
 * and the clear icon. The clear icon appears only while the field has focus and contains text; in
 * every other case the information icon appears. The icon is made visible in every state. The
 * iconType field records which drawable is current, and changeIcon keeps the field and the
 * drawable in step. On a tap release while the information icon is current, actionOnTap passes the
 * stored info value to the registered listener. Taps in the other state go to the parent's
 * handling.
 */
package com.dalrobex.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.userinterface.R;
import com.dalrobex.userinterface.common.ClearableEditText;

public class ClearableEditTextWIthInfo extends ClearableEditText {

    private enum ICON_TYPE {
        INFORMATION, CLEAR
    }

    public interface InformationIconClickListener {
        void onInformationIconClicked(AppConstant.UsAdditionalInfo usAdditionalInfo);
    }

    private InformationIconClickListener mIconClickListener;
    private AppConstant.UsAdditionalInfo mUsAdditionalInfo;
    /**
     * Must match the drawable last set; actionOnTap reads it to decide whether a tap opens the
     * information or is left to the parent.
     */
    private ICON_TYPE iconType;

    public ClearableEditTextWIthInfo(Context context) {
        super(context);
    }

    public ClearableEditTextWIthInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearableEditTextWIthInfo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Updates the icon first, then forwards to the inherited focusChangeListener, so that listener
     * sees the new icon state.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        showIcon(hasFocus);
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * Three outcomes: focused with text shows the clear icon, focused and empty shows information,
     * and unfocused always shows information whatever the text.
     */
    private void showIcon(boolean hasFocus) {
        final boolean isTextEmpty = !isNotEmpty(getText().toString());
        if (hasFocus) {
            if (isTextEmpty) {
                changeIcon(ICON_TYPE.INFORMATION);
            } else {
                changeIcon(ICON_TYPE.CLEAR);
            }
        } else {
            changeIcon(ICON_TYPE.INFORMATION);
        }
        // Runs after every branch so neither icon is ever hidden.
        super.setClearIconVisible(true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        iconType = ICON_TYPE.CLEAR;
        // Uses the current focus, so non-empty text switches to the clear icon only while the
        // field is focused.
        showIcon(hasFocus());
    }

    /**
     * Sets the tracking field and the drawable together; CLEAR and any other value select the
     * clear drawable.
     */
    private void changeIcon(ICON_TYPE type) {
        switch (type) {
            case INFORMATION:
                iconType = ICON_TYPE.INFORMATION;
                setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_info_full));
                break;
            case CLEAR:
            default:
                iconType = ICON_TYPE.CLEAR;
                setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icn_clear_textfield));
                break;
        }
    }

    /**
     * Starts in the information state with the icon visible before the parent finishes its own
     * inflate handling.
     */
    @Override
    protected void onFinishInflate() {
        setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_info_full));
        iconType = ICON_TYPE.INFORMATION;
        super.setClearIconVisible(true);
        super.onFinishInflate();
    }

    /**
     * Returning true consumes the release when the information icon is current and a listener is
     * set. With no listener, or with the clear icon showing, the parent's handling decides.
     */
    @Override
    protected boolean actionOnTap(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (iconType == ICON_TYPE.INFORMATION && mIconClickListener != null) {
                mIconClickListener.onInformationIconClicked(mUsAdditionalInfo);
                return true;
            }
        }
        return super.actionOnTap(event);
    }

    /**
     * @param iconClickListener Implementer of the interface InformationIconClickListener
     */
    public void setOnInformationIconClickListener(InformationIconClickListener iconClickListener, AppConstant.UsAdditionalInfo info) {
        // The info value is stored as given and sent back unchanged on every information tap.
        this.mIconClickListener = iconClickListener;
        this.mUsAdditionalInfo=info;
    }
}
