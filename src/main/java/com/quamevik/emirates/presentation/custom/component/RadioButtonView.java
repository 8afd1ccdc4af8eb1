/*
 * Vertical list of single-choice buttons that acts like a radio group, with separators drawn
 * before, between and after the rows. Callers add rows with addButton, and each row stores an
 * arbitrary id object and a checked flag as view tags. A tap, setSelectId or clearSelect rewrites
 * every row's check icon and flag, and mSelectedId holds the id of the marked row. Only user taps
 * notify the OnSelectListener; the programmatic methods update the marks silently.
 */
package com.quamevik.emirates.presentation.custom.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.b.a.a.a_2;
import com.dalrobex.ek.android.R;

public class RadioButtonView extends LinearLayout implements View.OnClickListener {

   private OnSelectListener mOnSelectListener;
    private Object mSelectedId = null;
    /**
     * Left padding in pixels for each added button; 0 means the button keeps the padding from its
     * inflated layout.
     */
    int mChildPaddingLeft;

    public RadioButtonView(Context context) {
        super(context);
        init(context);
    }

    public RadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Used by the code-only constructor: no attributes are read, so mChildPaddingLeft stays 0.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setDividerDrawable(getContext().getResources().getDrawable(R.drawable.passenger_new_separator));
        setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE | SHOW_DIVIDER_END);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setDividerDrawable(getContext().getResources().getDrawable(R.drawable.passenger_new_separator));
        setShowDividers(SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_MIDDLE| SHOW_DIVIDER_END );

        final TypedArray attributes  = context.obtainStyledAttributes(attrs, a_2.b_2.RadioButtonView, 0, 0);
        // First attribute of the styleable: left padding applied to each child button
        mChildPaddingLeft = attributes.getDimensionPixelSize(0, 0);
        // Hands the TypedArray back for reuse, so it must not be read after this call.
        attributes.recycle();
    }

    /**
     * Takes LinearLayout SHOW_DIVIDER_* flags and replaces the beginning, middle and end setting
     * made in init.
     */
    public void setDivider(int show){
        setShowDividers(show);
    }


    public void addButton(Object id, String title) {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so the row gets this layout's params, then attached
        // explicitly by addView below.
        final Button button = (Button) inflater.inflate(R.layout.custom_radio_button_row, this, false);
        button.setText(title);
        // Only the left edge is overridden; top, right and bottom keep the values from the row
        // layout.
        if (mChildPaddingLeft > 0) {
            button.setPadding(mChildPaddingLeft, button.getPaddingTop(),
                              button.getPaddingRight(), button.getPaddingBottom());
        }
        button.setTag(R.id.tag_radioButton_checked, false);
        button.setTag(R.id.tag_radioButton_id, id);
        button.setOnClickListener(this);
        addView(button);
    }

    public Object getSelectedId() {
        return mSelectedId;
    }

    /**
     * A row matches only when its id tag is the same object as id (reference comparison). Every
     * other row is unmarked, so at most one row shows the check icon, and the listener is not
     * notified.
     */
    public void setSelectId(final Object id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getTag(R.id.tag_radioButton_id) == id) {
                ((Button) getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_agree_actionbar, 0);
                getChildAt(i).setTag(R.id.tag_radioButton_checked, true);
                mSelectedId = id;
            }
            else{
                ((Button) getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                getChildAt(i).setTag(R.id.tag_radioButton_checked, false);
            }
        }
    }

    public void clearSelect(){

        // mSelectedId is reset, so getSelectedId returns null until a new selection is made.
        mSelectedId = null;
        for (int i = 0; i < getChildCount(); i++) {
               ((Button) getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
             getChildAt(i).setTag(R.id.tag_radioButton_checked, false);
        }
    }

    @Override
    public void onClick(View view) {

        // Tapping the row that is already selected does nothing, so the listener fires only on a
        // change; for example, tapping the row with id 3 twice reports 3 once.
        if(mSelectedId == null || !mSelectedId.equals(view.getTag(R.id.tag_radioButton_id))){
            setMarkedItem(view);
            if (mOnSelectListener != null) {
                mOnSelectListener.onSelectItem(mSelectedId);
            }
        }
    }

    private void setUnmarkedItem(final View view) {
        ((Button) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        view.setTag(R.id.tag_radioButton_checked, false);
        mSelectedId = -1;
    }

    /**
     * Clears the icon and flag on every row before marking view, so only one row stays checked;
     * mSelectedId then comes from the tapped row's id tag, which onClick passes to the listener.
     */
    private void setMarkedItem(final View view) {
        for (int i = 0; i < getChildCount(); i++) {
                ((Button) getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            getChildAt(i).setTag(R.id.tag_radioButton_checked, false);
        }
        ((Button) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_agree_actionbar, 0);
        view.setTag(R.id.tag_radioButton_checked, true);
        mSelectedId = view.getTag(R.id.tag_radioButton_id);
    }

    /**
     * Set a select change event listener to the RadioButtonView
     *
     * @param onSelectListener
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

   public interface OnSelectListener {
        /**
         * @param id data record identifier.
         */
        void onSelectItem(final Object id);
    }
}
