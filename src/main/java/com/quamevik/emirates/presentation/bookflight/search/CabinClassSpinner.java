/*
 * Spinner for picking a cabin class that works together with CabinClassSpinnerAdapter.
 * setSelection turns on the adapter's selected flag and caches the chosen item and its text, and
 * onItemSelected refreshes that cache when the user picks a row. Until setSelection has been
 * called, a spinner that is both required and enabled draws an asterisk bitmap at its right edge.
 * That bitmap is recycled on detach and decoded again on attach. setEnabled switches the adapter's
 * hint color, and setOverlay restyles the two text views of the shown row.
 */
package com.quamevik.emirates.presentation.bookflight.search;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.common.ui.res.ResourceIds;
import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.UIUtil.ViewUtils;

public class CabinClassSpinner extends Spinner implements AdapterView.OnItemSelectedListener {
    /**
     * Read from the first attribute of the CustomSpinner styleable; it defaults to false.
     */
    private boolean mIsRequiredField;
    private Bitmap mRequiredFieldBitmap;
    private int mRequiredBitmapPadding;
    /**
     * Only setSelection sets this and only onNothingSelected clears it. A pick handled by
     * onItemSelected alone leaves it unchanged, so the asterisk stays visible until setSelection
     * runs.
     */
    private boolean mItemHasBeenSelected;
    private boolean mIsEnabled = true;
    private Object mSelectedObject;
    private String mSelectedText;

    public CabinClassSpinner(Context context) {
        super(context);
        init(context, null);
    }

    public CabinClassSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CabinClassSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The bitmap is decoded again only if onDetachedFromWindow recycled it, so the first
        // attach keeps the bitmap decoded in init.
        if (mRequiredFieldBitmap.isRecycled()) {
            mRequiredFieldBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icn_asterisk, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The asterisk bitmap is decoded again in onAttachedToWindow when the view is reattached.
        mRequiredFieldBitmap.recycle();
    }

    private void init(Context context, AttributeSet attrs) {
        Resources appResources = context.getResources();

        // Index 0 of the CustomSpinner styleable is read as the required flag. It falls back to
        // false when attrs is null or the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.CustomSpinner, 0, 0);
        boolean isRequired = a.getBoolean(0, false);
        setIsRequiredField(isRequired);
        a.recycle();

        // The spinner listens to its own selection events so it can cache the chosen text.
        setOnItemSelectedListener(this);
        mRequiredFieldBitmap = BitmapFactory.decodeResource(appResources, R.drawable.icn_asterisk, null);
        // Gap kept between the asterisk and the right edge of the view.
        mRequiredBitmapPadding = appResources.getDimensionPixelSize(R.dimen.spinner_right_margin);
    }

    public String getSelectedText() {
        return mSelectedText;
    }

    /**
     * The adapter's flag is turned on before selecting, so getView shows the value instead of only
     * the hint and getItemFromList returns real items. notifyDataSetChanged then redraws the row.
     */
    @Override
    public void setSelection(int position) {
        ((CabinClassSpinnerAdapter) getAdapter()).setSpinnerItemSelected(true);
        super.setSelection(position);
        ((CabinClassSpinnerAdapter) getAdapter()).notifyDataSetChanged();
        mItemHasBeenSelected = true;

        // getItemFromList returns null while the adapter's flag is off; the flag was just set, so
        // this returns the item at position.
        mSelectedObject = ((CabinClassSpinnerAdapter) getAdapter()).getItemFromList(position);
        if (mSelectedObject != null) {
            mSelectedText = mSelectedObject.toString();
        }
    }


    public void setIsRequiredField(boolean isRequired) {
        mIsRequiredField = isRequired;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.mIsEnabled = enabled;
        // Only a CabinClassSpinnerAdapter has a hint color; with any other adapter, or none, the
        // colors stay unchanged.
        if (!mIsEnabled && getAdapter() != null && getAdapter() instanceof CabinClassSpinnerAdapter) {
            ((CabinClassSpinnerAdapter) getAdapter()).setHintColor(ViewUtils.getColorBy(R.color.edittext_disabled, getContext()));
        } else if (mIsEnabled && getAdapter() != null && getAdapter() instanceof CabinClassSpinnerAdapter) {
            ((CabinClassSpinnerAdapter) getAdapter()).setHintColor(ViewUtils.getColorBy(R.color.hint_text_color, getContext()));
        }
        // Redraws so the asterisk appears or disappears with the enabled state.
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skipped in the layout editor preview.
        if (!isInEditMode()) {
            int height = getMeasuredHeight();
            int width = getMeasuredWidth();

            if (!mItemHasBeenSelected && mIsRequiredField && mIsEnabled) {
                // Example: width 300, bitmap width 20 and padding 12 give left 268; height 60
                // gives top 30 - 10 = 20.
                float left = width - mRequiredFieldBitmap.getWidth() - mRequiredBitmapPadding;
                float top = (height / 2) - (mRequiredFieldBitmap.getWidth() / 2);

                canvas.drawBitmap(mRequiredFieldBitmap, left, top, null);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (getAdapter() != null && getAdapter() instanceof CabinClassSpinnerAdapter) {
            mSelectedObject = ((CabinClassSpinnerAdapter) getAdapter()).getItemFromList(position);
            // When the adapter returns null, mSelectedObject becomes null but mSelectedText keeps
            // its previous value.
            if (mSelectedObject != null) {
                mSelectedText = mSelectedObject.toString();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With the flag cleared, a required and enabled spinner shows the asterisk again on its
        // next draw.
        mItemHasBeenSelected = false;
        mSelectedText = null;
        mSelectedObject = null;
    }

    public void setOverlay(boolean isWithOverlay) {
        // Works on the row currently shown; getSelectedView returns null when no row is shown, so
        // call this only after the adapter has produced one.
        TextView valueTextView = (TextView) getSelectedView().findViewById(R.id.text2);
        TextView hintTextView = (TextView) getSelectedView().findViewById(android.R.id.text1);

        // Paddings are given in dp and scaled by display density; at density 2.0, 4 dp becomes 8
        // px.
        float density = getResources().getDisplayMetrics().density;
        // With the overlay both texts use the light font and are centred vertically. Without it
        // they use the medium font, are aligned to the bottom and get extra side padding.
        if (isWithOverlay) {
            valueTextView.setTypeface(Typeface.create(getContext().getString(R.string.font_roboto_light), Typeface.NORMAL));
            hintTextView.setTypeface(Typeface.create(getContext().getString(R.string.font_roboto_light), Typeface.NORMAL));
            valueTextView.setPadding(0, (int) (4.0f * density), 0, (int) (4.0f * density));
            hintTextView.setPadding(0, (int) (4.0f * density), 0, (int) (4.0f * density));
            valueTextView.setGravity(Gravity.CENTER_VERTICAL);
            hintTextView.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
        } else {
            valueTextView.setTypeface(Typeface.create(getContext().getString(R.string.font_roboto_medium), Typeface.NORMAL));
            hintTextView.setTypeface(Typeface.create(getContext().getString(R.string.font_roboto_medium), Typeface.NORMAL));
            valueTextView.setPadding((int) (10.0f * density), (int) (4.0f * density), (int) (2.0f * density), (int) (4.0f * density));
            hintTextView.setPadding(0,(int) (4.0f * density), (int) (16.0f * density), (int) (4.0f * density));
            valueTextView.setGravity(Gravity.BOTTOM);
            hintTextView.setGravity(Gravity.BOTTOM|Gravity.RIGHT);
        }
    }
}
