/*
 * Presents a read-only text field inside a floating-label layout that works as a dropdown.
 * Touching it opens a popup list built from an adapter, or passes the click on when no adapter is
 * set. Until a value is set, the hint is shown as the field's own text in the hint colour; once a
 * value is set, the floating label takes over and the normal text colour returns. Picking a popup
 * row marks it selected in the adapter, shows its value and notifies the item listener. The
 * adapter draws each row itself and puts a check mark on the selected one.
 */
package com.dalrobex.newmytrips.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.tripdetail.api.nextofkin.PopupListHelper;
import com.dalrobex.newmytrips.utils.AdapterItem;
import com.dalrobex.userinterface.common.TextInputLayoutNoPadding;

import org.apache.commons.lang3.StringUtils;

public class TextInputLayoutSpinner extends RelativeLayout {

    private TextInputLayoutNoPadding mTextInputLayout;
    private EditText mEditText;
    /**
     * The last non-null hint. When the field text equals it, ignoring case, getSelectedText treats
     * the field as having no selection.
     */
    private String mHintText;
    /**
     * The last value given to setText, which may be null or empty.
     */
    private String mTextContent;
    private TextInputLayoutArrayAdapter mPopupContent;
    private PopupListHelper.OnItemSelectedListener mOnItemClickListener;
    private View.OnClickListener mOnClickListener;
    private PopupListHelper popupListHelper;
    /**
     * These colours are captured from the freshly inflated field, before setHint or setText change
     * them, so both looks can be restored later.
     */
    private ColorStateList mHintTextColorState;
    private ColorStateList mTextColorState;

    public TextInputLayoutSpinner(Context context) {
        super(context);
        init(context);
    }

    public TextInputLayoutSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextInputLayoutSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // All three constructors call this. Inflating with attachToRoot true adds the layout's
        // views as children of this view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.text_input_layout_spinner, this, true);
        mTextInputLayout = findViewById(R.id.textinput_layout);
        mEditText = findViewById(R.id.textinput_layout_editText);
        mEditText.setKeyListener(null);

        mHintTextColorState = mEditText.getHintTextColors();
        mTextColorState = mEditText.getTextColors();

        // Without an adapter the click is forwarded, otherwise the popup list opens
        mEditText.setOnTouchListener((view1, motionEvent) -> {
            // Only ACTION_UP acts, and the handler returns true for every event, so the EditText's
            // own touch handling such as cursor placement never runs.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                mEditText.requestFocus();
                if (mPopupContent == null) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(view1);
                    }
                } else {
                    showListPopupWindow();
                }
            }
            return true;
        });
    }

    public void setTypeFace(Typeface typeface) {
        if (mTextInputLayout != null && typeface != null) {
            mTextInputLayout.setTypeface(typeface);
        }
        if (mEditText != null && typeface != null) {
            mEditText.setTypeface(typeface);
        }
    }

    public void setHint(String hint) {
        // A null hint is ignored. When a value is set and the field still shows it, only the
        // floating label changes. Otherwise the hint becomes the field's greyed text with the
        // floating label disabled. Example: setHint("Gender") with no value shows a greyed
        // "Gender"; after setText("Male"), a new hint goes to the label only.
        if (hint != null) {
            mHintText = hint;
            if (!StringUtils.isEmpty(mTextContent) && getSelectedText().equalsIgnoreCase(mTextContent)) {
                mTextInputLayout.setHint(mHintText);
            } else {
                mTextInputLayout.setHintEnabled(false);
                mEditText.setTextColor(mHintTextColorState);
                mEditText.setHint(hint);
                mEditText.setText(hint);
            }
        }
    }

    public void setText(String content) {

        // For null or empty content the hint comes back, or the text is cleared if no hint was
        // ever set.
        if (StringUtils.isEmpty(content)) {
            mTextContent = content;
            if (mHintText == null) {
                mEditText.setText("");
            }
            // With a null hint, setHint does nothing, which is why the text is cleared just above
            // in that case.
            setHint(mHintText);
        } else {
            mTextContent = content;

            mEditText.setText(content);
            // Turns the floating label and normal text colour back on, since setHint may have
            // switched them off.
            mTextInputLayout.setHintEnabled(true);
            mEditText.setTextColor(mTextColorState);
            mEditText.setHintTextColor(mHintTextColorState);
            mTextInputLayout.setHint(mHintText);
        }
    }

    public void setCompoundDrawablesWithIntrinsicBounds(int start, int top, int end, int bottom) {
        if (mEditText != null) {
            // The same resources are applied through both the left/right and the start/end
            // setters.
            mEditText.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom);
            mEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        }
    }

    public String getSelectedText() {
        // Returns "" while the field shows the hint. With no hint set, equalsIgnoreCase(null) is
        // false, so the text is returned as is.
        if (mEditText.getText().toString().equalsIgnoreCase(mHintText))
            return "";
        else return mEditText.getText().toString();
    }

    public void setAdapter(TextInputLayoutArrayAdapter adapter) {
        // Builds a new popup helper wired to the internal item listener. Until this is called,
        // touches go to the click listener, and setSelection and getSelectedItemPosition cannot be
        // used.
        setEnabled(true);
        mPopupContent = adapter;
        popupListHelper =  new PopupListHelper(this, adapter, itemClickedListener);
    }

    private void showListPopupWindow() {
       popupListHelper.showPopupWindow();
    }

    public void setSelection(int position) {
        // -1 is ignored; any other position must be valid in the current adapter. The row is
        // marked and its value is shown through setText, which switches off the hint look.
        if (position != -1) {
            mPopupContent.setSelectedIndex(position);
            setText(mPopupContent.getItem(position).getItemValue());
        }
    }

    /**
     * This is a field initializer, so it exists before init and setAdapter run. It runs when a
     * popup row is picked: a 10 ms fade-in on the whole view, then the selection and text update,
     * then the external listener.
     */
    private PopupListHelper.OnItemSelectedListener itemClickedListener = position -> {
        Animation in = AnimationUtils.loadAnimation(TextInputLayoutSpinner.this.getContext(), android.R.anim.fade_in);
        in.setDuration(10);
        startAnimation(in);
        setSelection(position);
        mPopupContent.setSelectedIndex(position);
        setText(mPopupContent.getItem(position).getItemValue());
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemSelected(position);
        }
    };


    public int getSelectedItemPosition() {
        // Returns -1 until a row is selected or setSelection is called.
        return mPopupContent.getSelectedIndex();
    }

    public EditText getEditText() {
        return mEditText;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnItemClickListener(PopupListHelper.OnItemSelectedListener observee) {
        this.mOnItemClickListener = observee;
    }

    public static class TextInputLayoutArrayAdapter extends ArrayAdapter<AdapterItem> {

        /**
         * -1 means no row is selected; the index lives here so getView can mark the row.
         */
        private int mSelectedIndx = -1;

        public TextInputLayoutArrayAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AdapterItem item = getItem(position);
            String label = item.getItemValue();
            // A fresh TextView is built for every row, and convertView is not used.
            TextView textView = new TextView(getContext());
            textView.setText(label);
            textView.setTag(position);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimensionPixelOffset(com.dalrobex.userinterface.R.dimen.text_size_normal_light));
            final int padding = getContext().getResources().getDimensionPixelOffset(R.dimen.et_spinner_style_left_padding);
            textView.setPadding(padding,padding,padding, padding);
            textView.setTextColor(ContextCompat.getColor(getContext(),com.dalrobex.userinterface.R.color.normal_text_color));

            // In RTL the text is right-aligned and the check mark sits on the left; in LTR it sits
            // on the right.
            if(ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                textView.setGravity(Gravity.RIGHT);
            }
            // The selected item shows a check mark on the trailing side
            if (mSelectedIndx == position) {
                if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                            com.dalrobex.userinterface.R.drawable.icn_agree_actionbar, 0, 0, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, com.dalrobex.userinterface.R.drawable.icn_agree_actionbar, 0);
                }
            } else {
                // Unselected rows get no icons.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            return textView;

        }

        public int getSelectedIndex() {
            return mSelectedIndx;
        }

        public void setSelectedIndex(int position) {
            mSelectedIndx = position;
        }

    }

}
