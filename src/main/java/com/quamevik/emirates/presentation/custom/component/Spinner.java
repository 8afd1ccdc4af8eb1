/*
 * A dropdown that keeps its own copy of the chosen text and item next to the AppCompat selection,
 * and draws an asterisk on required fields until something is picked. A choice can arrive through
 * setSelectedText, setSelection or the onItemSelected callback the view registers on itself. Each
 * of these updates selectedText and selectedItem. The first two also push the change into a
 * CountryAdapter and tell the touch listener. initialText keeps the first non-null selectedText
 * seen on a set or a touch, so a later change can be detected.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.dalrobex.ek.android.R;

import common.AttrResources;
import common.ColorResolver;
import common.CountryAdapter;
import common.LocaleUtils;

public class Spinner extends AppCompatSpinner implements AdapterView.OnItemSelectedListener {
    private boolean isRequiredField;

    private boolean enabledState = true;
    /**
     * True after setSelection or after setSelectedText with non-null text, and false after
     * onNothingSelected; onItemSelected leaves it alone. While it is false, onDraw shows the
     * asterisk.
     */
    public boolean itemHasBeenSelected;
    public String selectedText;
    public Object selectedItem;
    /**
     * Package-private so that SpinnerWithErrorText.isTextChanged can compare it with selectedText;
     * it is filled only while it is still null.
     */
    String initialText = null;
    private Bitmap asteriskBitmap;
    private int asteriskMargin;
    /**
     * When set, taps go to this listener instead of opening the popup, and onTouchEvent swallows
     * move events.
     */
    private View.OnClickListener spinnerClickListener;
    private SpinnerTouchListener spinnerTouchListener;
    private SpinnerItemSelectedListener itemSelectedListener;

    public Spinner(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public Spinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public Spinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public boolean getItemHasBeenSelected() {
        return itemHasBeenSelected;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Reads index 1 of the CustomSpinner styleable as the required flag, defaulting to false. A
     * null attrs, from the one-argument constructor, gives that default.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        Resources resources = context.getResources();
        TypedArray customAttributes = context.obtainStyledAttributes(attrs, AttrResources.CustomStyleable.CustomSpinner, 0, 0);
        setIsRequiredField(customAttributes.getBoolean(1, false));
        customAttributes.recycle();
        // The view listens to its own selections. Calling setOnItemSelectedListener elsewhere
        // would replace this and stop onItemSelected from updating the stored text.
        setOnItemSelectedListener(this);

        asteriskBitmap = BitmapFactory.decodeResource(resources, R.drawable.icn_asterisk, null);
        asteriskMargin = resources.getDimensionPixelSize(2131165679);
    }

    public String getSelectedText() {
        return selectedText != null ? selectedText : "";
    }

    /**
     * With a CountryAdapter, the adapter is emptied and left holding only this text. For example,
     * setSelectedText("Kenya") leaves one entry, "Kenya", and sets itemHasBeenSelected to true.
     */
    public void setSelectedText(String text) {
        selectedText = text;
        selectedItem = text;
        itemHasBeenSelected = text != null;
        if ((getAdapter() != null) && (getAdapter() instanceof CountryAdapter)) {
            ((CountryAdapter) getAdapter()).clear();
            ((CountryAdapter) getAdapter()).add(selectedText);
            ((CountryAdapter) getAdapter()).selectionChanged = true;
        }
        if ((spinnerTouchListener != null)) {
            spinnerTouchListener.onSpinnerTouched();
        }
        // Only the first non-null text is kept, so later calls do not move the baseline that
        // isTextChanged compares against.
        if (initialText == null) {
            initialText = selectedText;
        }

        // Redraw so the asterisk disappears or reappears to match itemHasBeenSelected.
        invalidate();
    }

    /**
     * Casts the adapter to CountryAdapter without a check, so this needs a CountryAdapter to be
     * set first.
     */
    @Override
    public void setSelection(int position) {
        ((CountryAdapter) getAdapter()).selectionChanged = true;
        super.setSelection(position);
        ((CountryAdapter) getAdapter()).notifyDataSetChanged();
        itemHasBeenSelected = true;
        selectedItem = ((CountryAdapter) getAdapter()).getItemAt(position);
        // A null item leaves selectedText at its earlier value, while selectedItem becomes null.
        if (selectedItem != null) {
            selectedText = selectedItem.toString();
        }
        if (spinnerTouchListener != null) {
            spinnerTouchListener.onSpinnerTouched();
        }

    }

    public void setLeftDrawable(int resourceId) {
        if ((getAdapter() != null) && (getAdapter() instanceof CountryAdapter)) {
            CountryAdapter adapter = (CountryAdapter) getAdapter();
            adapter.leftDrawableResId = resourceId;
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnSpinnerClickListener(View.OnClickListener listener) {
        this.spinnerClickListener = listener;
    }

    public void setOnSpinnerItemSelectedListener(SpinnerItemSelectedListener listener){
        itemSelectedListener = listener;
    }

    public void setIsRequiredField(boolean isRequiredField) {
        this.isRequiredField = isRequiredField;
    }

    @Override
    public boolean performClick() {
        // A registered click listener fully replaces the default click, so the dropdown does not
        // open.
        if (spinnerClickListener != null) {
            spinnerClickListener.onClick(this);
            return true;
        } else {
            return super.performClick();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled()) {
            // When disabled, every event is consumed and ignored. When a click listener is set,
            // MOVE and HOVER_MOVE events are also consumed and never reach super, while other
            // actions still pass through.
            if ((spinnerClickListener == null) || (event.getAction() != MotionEvent.ACTION_HOVER_MOVE && event.getAction() != MotionEvent.ACTION_MOVE)) {
                if (initialText == null) {
                    initialText = selectedText;
                }
                return super.onTouchEvent(event);
            }
        }

        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        enabledState = enabled;
        if (!enabledState && getAdapter() != null && getAdapter() instanceof CountryAdapter) {
            ((CountryAdapter) getAdapter()).textColor = ColorResolver.resolve(getContext(), 2131099772);
        } else if (enabledState && getAdapter() != null && getAdapter() instanceof CountryAdapter) {
            ((CountryAdapter) getAdapter()).textColor = ColorResolver.resolve(getContext(), 2131099814);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInEditMode()) {
            int height = getMeasuredHeight();
            int width = getMeasuredWidth();
            // The asterisk needs three things: nothing chosen yet, the field marked required, and
            // the view enabled.
            if (!itemHasBeenSelected && isRequiredField && enabledState) {
                float asteriskLeft = width - asteriskBitmap.getWidth() - asteriskMargin;

                // In right-to-left layouts the asterisk moves to the left edge, inset by the same
                // margin.
                if (LocaleUtils.isRightToLeft()) {
                    asteriskLeft = asteriskMargin;
                }
                float asteriskTop = (height / 2) - (asteriskBitmap.getWidth() / 2);
                canvas.drawBitmap(asteriskBitmap, asteriskLeft, asteriskTop, null);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only a CountryAdapter updates the stored item and text. The external listener is told
        // the position whatever the adapter type.
        if ((getAdapter() != null) && (getAdapter() instanceof CountryAdapter)) {
            selectedItem = ((CountryAdapter) getAdapter()).getItemAt(position);
            if (selectedItem != null) {
                selectedText = selectedItem.toString();
            }
        }
        if (itemSelectedListener != null) {
            itemSelectedListener.onSpinnerItemSelected(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        itemHasBeenSelected = false;
        // The stored text and item are cleared only when a click listener is set; otherwise the
        // last values stay.
        if (spinnerClickListener != null) {
            selectedText = null;
            selectedItem = null;
        }
    }

    public void setSpinnerTouchListener(SpinnerTouchListener spinnerTouchListener) {
        this.spinnerTouchListener = spinnerTouchListener;
    }

    @Override
    public Object getSelectedItem() {
        return selectedItem;
    }

    /**
     * Notified whenever the selected text or selection is set on the spinner.
     */
    public interface SpinnerTouchListener {
        void onSpinnerTouched();
    }

    public interface SpinnerItemSelectedListener {
        void onSpinnerItemSelected(final int position);
    }
}
