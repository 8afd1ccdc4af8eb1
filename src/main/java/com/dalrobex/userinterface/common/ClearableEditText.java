/*
 * Edit text with an end clear icon that is shown only while the field is focused and non-empty;
 * releasing a tap on the icon empties the text. In init the view registers itself as its own
 * touch, focus and text listener. Its overrides of setOnTouchListener and
 * setOnFocusChangeListener, plus setTextChangedListener, only store outside listeners, which are
 * called after the internal handling. setOnTouchAndFocusListener instead installs listeners
 * directly on the base view, in place of this one. Text set with the from-file flag is marked so
 * that the next edit first wipes the field and reports through Listener.didClearText.
 */
package com.dalrobex.userinterface.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dalrobex.userinterface.R;

public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener,
    View.OnFocusChangeListener, TextWatcher {

    private static final String EMPTY_STRING = "";
    /**
     * Outside focus listener, called after the clear icon visibility has been updated.
     */
    protected OnFocusChangeListener focusChangeListener;
    private Listener listener;
    private Drawable mDrawableIcon;
    /**
     * Outside touch listener; its result becomes onTouch's return value, so without one the touch
     * is not consumed and normal EditText handling continues.
     */
    @Nullable private OnTouchListener touchListener;
    /**
     * Set by setText(String, boolean); cleared and acted on by the first later text change.
     */
    private boolean isOnFileText;
    @Nullable private TextWatcher mTextWatcher;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The own watcher is detached while the text is set; otherwise beforeTextChanged would see the
     * flag just set and immediately wipe the new text. Re-adding it also re-attaches the watcher
     * if setRightDrawable had removed it. The cursor is then placed at the end.
     */
    public void setText(@Nullable final String text, final boolean isFromFile) {
        removeTextChangedListener(this);
        this.isOnFileText = isFromFile;
        setText(text);
        if (null != text) setSelection(text.length());
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouch(final View view, @NonNull final MotionEvent event) {
        final int x, y;
        // Slot 2 is the right (absolute) or end (relative) drawable; the hit test runs only when
        // one of them is present.
        if (getCompoundDrawables()[2] != null || getCompoundDrawablesRelative()[2] != null) {
            x = (int) event.getX();
            y = (int) event.getY();
            // In RTL the hit area runs from the left padding across one icon width. In LTR it runs
            // from one icon width before the right padding to the right edge. Example: width 300,
            // right padding 16, icon 24 gives x from 260 to 300.
            if (View.LAYOUT_DIRECTION_RTL == getLayoutDirection()) {
                int drawableLeftPadding = getPaddingLeft();
                if (x >= drawableLeftPadding && x <= drawableLeftPadding + mDrawableIcon.getIntrinsicWidth()) {
                    // Also requires the touch to fall within the view's own height.
                    if (y >= 0 && y <= (getBottom() - getTop()))
                        actionOnTap(event);
                }
            } else if (x >= (getWidth() - getPaddingRight() - mDrawableIcon.getIntrinsicWidth()) && x <= (getWidth())) {
                if (y >= 0 && y <= (getBottom() - getTop()))
                    actionOnTap(event);
            }
        }
        return null != touchListener && touchListener.onTouch(view, event);
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(isNotEmpty(getText().toString()));
        } else {
            setClearIconVisible(false);
        }
        if (null != focusChangeListener) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // First edit after a from-file set wipes the field. The flag is cleared before setText so
        // the nested text-change callback for the wipe does not repeat it. The outside watcher
        // still receives the original beforeTextChanged call.
        if (this.isOnFileText) {
            this.isOnFileText = false;
            if (listener != null) listener.didClearText(true);
            this.setText(EMPTY_STRING);
        }
        if (null != mTextWatcher) {
            mTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (null != mTextWatcher) {
            this.mTextWatcher.afterTextChanged(editable);
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // The icon follows the content only while focused, so an unfocused field keeps it hidden.
        if (isFocused()) {
            setClearIconVisible(isNotEmpty(s.toString()));
        }
        if (null != mTextWatcher) {
            this.mTextWatcher.onTextChanged(s, start, before, count);
        }
    }

    /**
     * Sets the end drawable and stops listening to own text changes.
     *
     * @param resId int id of the Drawable Resource
     */
    public void setRightDrawable(@DrawableRes int resId) {
        // Typing no longer toggles the icon and from-file wiping stops until setText(String,
        // boolean) re-attaches the watcher. The resource is written to both relative and absolute
        // slots.
        removeTextChangedListener(this);
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    /**
     * Keeps the current top and bottom relative drawables, but always puts the clear icon resource
     * in the end slot, whatever its current visibility.
     */
    public void setStartDrawable(@NonNull final Drawable startDrawable, final int compoundPadding) {
        final Drawable[] compoundDrawables = this.getCompoundDrawablesRelative();
        final Drawable endDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icn_clear_textfield);
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
            startDrawable,
            compoundDrawables[1],
            endDrawable,
            compoundDrawables[3]);
        this.setCompoundDrawablePadding(compoundPadding);
    }

    /**
     * Unlike the overridden setters, these replace this view's own touch and focus handling on the
     * base view.
     */
    public final void setOnTouchAndFocusListener(@Nullable View.OnTouchListener touchListener,
                                                 @Nullable View.OnFocusChangeListener focusChangeListener) {
        super.setOnTouchListener(touchListener);
        super.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * The icon comes from the XML end drawable (relative in RTL, absolute otherwise) or from the
     * default resource. Its bounds are set to its intrinsic size and it stays hidden until focus.
     */
    private void init() {
        setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        if (View.LAYOUT_DIRECTION_RTL == getLayoutDirection()) {
            mDrawableIcon = getCompoundDrawablesRelative()[2];
        } else {
            mDrawableIcon = getCompoundDrawables()[2];
        }
        if (mDrawableIcon == null) {
            mDrawableIcon = getResources().getDrawable(R.drawable.icn_clear_textfield);
        }
        mDrawableIcon.setBounds(0, 0, mDrawableIcon.getIntrinsicWidth(), mDrawableIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // The base setters are used because this class's overrides only store outside listeners.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        super.addTextChangedListener(this);
    }

    public void setClearIconVisible(boolean visible) {
        final Drawable icon = visible ? mDrawableIcon : null;
        if (visible) { //Remove the current end drawable from both absolute and relative slots first
            setCompoundDrawablesWithIntrinsicBounds(
                getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                null,
                getCompoundDrawables()[3]);

            setCompoundDrawablesRelativeWithIntrinsicBounds(
                getCompoundDrawablesRelative()[0],
                getCompoundDrawablesRelative()[1],
                null,
                getCompoundDrawablesRelative()[3]);
        }
        // Writes the icon, or null to hide it, into both the absolute right and the relative end
        // slot, so the result does not depend on which slot the layout used.
        setCompoundDrawablesWithIntrinsicBounds(
            getCompoundDrawables()[0],
            getCompoundDrawables()[1],
            icon,
            getCompoundDrawables()[3]);

        setCompoundDrawablesRelativeWithIntrinsicBounds(
            getCompoundDrawablesRelative()[0],
            getCompoundDrawablesRelative()[1],
            icon,
            getCompoundDrawablesRelative()[3]);
    }

    protected boolean isNotEmpty(final String text) {
        return null != text && ! text.isEmpty();
    }

    /* Clears the text when the clear icon is released */
    protected boolean actionOnTap(@NonNull MotionEvent event) {
        // Acts only on ACTION_UP, so pressing or dragging over the icon does not clear; onTouch
        // ignores the return value.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            this.setText("");
            if (listener != null) {
                // Still true only if the field was filled from file and has not been edited since.
                listener.didClearText(isOnFileText);
            }
        }
        return true;
    }

    public boolean getIsOnFile() {
        return this.isOnFileText;
    }

    /**
     * Used by later visibility changes; its bounds are set when setClearIconVisible places it with
     * intrinsic bounds.
     */
    public void setDrawable(Drawable draw) {
        mDrawableIcon = draw;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnFocusChangeListener(final OnFocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    @Override
    public void setOnTouchListener(final OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void  setTextChangedListener(final TextWatcher mTextWatcher){
        this.mTextWatcher = mTextWatcher;
    }

    /**
     * Notified when the text is cleared; isOnFile tells whether the cleared text was from-file
     * text.
     */
    public interface Listener {
        void didClearText(boolean isOnFile);
    }
}
