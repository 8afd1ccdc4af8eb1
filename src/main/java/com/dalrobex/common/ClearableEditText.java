/*
 * EditText that shows a clear icon at its end only while it has focus and holds text, and empties
 * the field when a touch is released over that icon. It registers itself as its own touch, focus
 * and text listener, and overrides the public setters so that outside listeners are stored and
 * called after its own handling. Text set through setText(String, boolean) with true is marked as
 * on file, and the first later text change wipes the field and reports the clear through
 * DidClearTextListener. The icon comes from the end drawable given in layout attributes, or from
 * icn_clear_textfield when none is set.
 */
package com.dalrobex.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalrobex.ek.android.R;

import androidx.core.content.ContextCompat;

/**
 * An {@link EditText} which

 * <li> Enables user to clear (delete) the text typed with one tap.
 * <li> Handles onTouch and onFocusChange events and remove drawable
 * NOTE: For clearing the text, user needs to tap on the touchable area of i.e drawableRight/drawableEnd.
 */
public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    /**
     * Hit testing in onTouch uses this drawable's intrinsic width, so replacing it through
     * setDrawable also changes the touchable area.
     */
    private Drawable clearIcon;
    /**
     * Set only through setText(String, boolean), and cleared by the first text change that
     * follows.
     */
    private boolean isOnFile;

    private TextWatcher textWatcher;

    protected OnFocusChangeListener focusChangeListener;
    private OnTouchListener touchListener;

    private DidClearTextListener clearListener;

    /**
     * The boolean passed to didClearText tells whether the text that was cleared had been marked
     * as on file.
     */
    public interface DidClearTextListener {
        void didClearText(boolean onFIle);
    }

    public ClearableEditText(Context context) {
        super(context);
        initView();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void setListener(DidClearTextListener listener) {
        clearListener = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        // This view stays registered as the real touch listener, set in initView, and this outside
        // listener runs after the clear-icon check.
        touchListener = onTouchListener;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Stored rather than registered, so focus-based icon visibility still runs before this
        // listener is called.
        focusChangeListener = onFocusChangeListener;
    }

    /**
     * Sets the text without triggering this view's own text change callbacks.
     */
    public void setText(String text, boolean isOnFile) {
        // The watcher is detached first so this change does not reach beforeTextChanged, which
        // would otherwise see the new isOnFile flag and wipe the text just set.
        super.removeTextChangedListener(this);
        this.isOnFile = isOnFile;
        setText(text);
        super.addTextChangedListener(this);
    }

    public boolean getIsOnFile() {
        return isOnFile;
    }

    @SuppressWarnings("PMD.SimplifyBooleanReturns")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Index 2 is the right slot in the absolute set and the end slot in the relative set, so
        // the hit test only runs while the clear icon is showing in either one.
        if (null != getCompoundDrawables()[2] || null != getCompoundDrawablesRelative()[2]) {
            final int x = (int) event.getX();
            final int y = (int) event.getY();
            final boolean isInsideX;
            if (LAYOUT_DIRECTION_RTL == getLayoutDirection()) {
                final int start = getPaddingLeft();
                isInsideX = x >= start && x <= start + clearIcon.getIntrinsicWidth();
            } else {
                // For example, with width 400, right padding 16 and a 48-pixel icon, the LTR hit
                // range for x is 336 to 400, which includes the padding.
                isInsideX = x >= (getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) && x <= (getWidth());
            }
            // The vertical check accepts any point within the view's height.
            final boolean isInsideY = y >= 0 && y <= (getBottom() - getTop());
            if (isInsideX && isInsideY)
                onClearIconTouched(event);
        }
        // The result of onClearIconTouched is ignored, so returning false lets the event continue
        // into normal EditText handling unless an outside listener consumes it.
        if (touchListener != null) {
            return touchListener.onTouch(view, event);
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            final String text = getText().toString();
            // Gaining focus shows the icon only for non-empty text, and losing focus always hides
            // it.
            boolean visible = text != null && !text.isEmpty();
            setClearIconVisible(visible);
        } else {
            setClearIconVisible(false);
        }

        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @SuppressWarnings("PMD")
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The flag is cleared before setText("") so the nested beforeTextChanged call that setText
        // triggers finds it false and does not recurse.
        if (isOnFile) {
            isOnFile = false;
            if (clearListener != null) {
                clearListener.didClearText(true);
            }
            setText("");
        }

        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textWatcher != null) {
            textWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Visibility is only updated while focused, so changing the text of an unfocused field
        // does not show the icon.
        if (isFocused()) {
            final String text = s.toString();
            boolean isVisible = text != null && !text.isEmpty();
            setClearIconVisible(isVisible);
        }

        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

    /**
     * @param leftDrawable- drawable to be shown at the left/start
     * @param rightDrawable- drawable to be shown at the right/end
     */
    public void setLeftAndRightDrawable(final int leftDrawable, final int rightDrawable) {
        // This view is detached as a text watcher while the drawables change and reattached
        // afterwards, and the top and bottom slots are cleared because 0 is passed for them.
        removeTextChangedListener(this);
        setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, 0, rightDrawable, 0);
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, rightDrawable, 0);
        super.addTextChangedListener(this);
    }

    /**
     * Method used to set the start/left drawable
     *
     * @param drawable        - Start/left drawable to be shown in the field
     * @param compoundPadding - Required space between the text and the compound drawable
     */
    public void setStartDrawable(final Drawable drawable, final int compoundPadding) {
        Drawable[] compoundDrawables = getCompoundDrawablesRelative();
        // The end slot gets a newly loaded icn_clear_textfield drawable rather than clearIcon,
        // while the top and bottom slots keep their current drawables.
        Drawable endDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icn_clear_textfield);
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, compoundDrawables[1], endDrawable, compoundDrawables[3]);
        setCompoundDrawablePadding(compoundPadding);
    }

    public final void setOnTouchAndFocusListener(final OnTouchListener touchListener, final OnFocusChangeListener focusListener) {
        // These calls bypass this class's overrides and replace this view as the registered
        // listener, so clear-icon touches and focus-based icon visibility stop running until the
        // view is set again.
        super.setOnTouchListener(touchListener);
        super.setOnFocusChangeListener(focusListener);
    }

    private void initView() {
        setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        // Reads the end drawable given in layout attributes: the relative set in RTL and the
        // absolute set otherwise.
        if (LAYOUT_DIRECTION_RTL == getLayoutDirection()) {
            clearIcon = getCompoundDrawablesRelative()[2];
        } else {
            clearIcon = getCompoundDrawables()[2];
        }
        if (null == clearIcon) {
            clearIcon = getResources().getDrawable(R.drawable.icn_clear_textfield);
        }

        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        setClearIconVisible(false);
        // The super setters are used because this class's own overrides only store the outside
        // listener and would not register this view.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        super.addTextChangedListener(this);
    }

    public void setTextChangedListener(TextWatcher watcher) {
        textWatcher = watcher;
    }

    protected void setClearIconVisible(final boolean visible) {
        // The end slot is set in both the absolute and relative sets, and slots 0, 1 and 3 are
        // read back from the current drawables so they are kept.
        final Drawable endDrawable = visible ? clearIcon : null;
        if (visible) {
            setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1],
                    null, getCompoundDrawables()[3]);
            setCompoundDrawablesRelativeWithIntrinsicBounds(getCompoundDrawablesRelative()[0], getCompoundDrawablesRelative()[1],
                    null, getCompoundDrawablesRelative()[3]);
        }
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1],
                endDrawable, getCompoundDrawables()[3]);
        setCompoundDrawablesRelativeWithIntrinsicBounds(getCompoundDrawablesRelative()[0], getCompoundDrawablesRelative()[1],
                endDrawable, getCompoundDrawablesRelative()[3]);
    }

    public void setDrawable(Drawable drawable) {
        // Takes effect the next time setClearIconVisible(true) runs.
        clearIcon = drawable;
    }

    protected boolean onClearIconTouched(MotionEvent event) {
        // Only the release of the touch clears the text. If the text was on file, setText("")
        // first triggers beforeTextChanged, which reports didClearText(true) and clears the flag,
        // and this method then reports didClearText(false).
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setText("");
            if (clearListener != null) {
                clearListener.didClearText(isOnFile);
            }
        }
        return true;
    }
}
