/*
 * A read-only text field that works as a dropdown: it inflates a layout with a floating-label
 * input and an edit text whose key listener is removed, and once setAdapter has run it holds a
 * popup list of SpinnerItem rows. A row tap goes through internalItemClickListener, which
 * dismisses the popup, records the position in the adapter's selectedPosition, pushes the item's
 * text through setText, then forwards to any outside listener. setText and setHint share the text
 * and hint fields to switch between hint mode (hint shown as grey body text, floating label off)
 * and text mode (real text, hint as floating label). setAdapter must run before any selection,
 * since the popup, list and adapter are created there.
 */
package com.dalrobex.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.commoncomponent.TextInputLayoutNoPadding;

import com.dalrobex.common.LayoutDirectionUtils;
import com.dalrobex.common.SpinnerItem;
import com.dalrobex.common.SpinnerTouchListener;
import shared.StringUtils;
import shared.ViewUtils;

public class TextInputLayoutSpinner extends RelativeLayout
{
    private TextInputLayoutNoPadding textInputLayout;
    public EditText editText;
    private String hint;
    private ColorStateList hintTextColors;
    private ColorStateList textColors;
    private AdapterView.OnItemClickListener itemClickListener;
    public PopupWindow popupWindow;
    private ListView listView;
    public SpinnerAdapter adapter;
    private String text;
    public View.OnClickListener clickListener;
    /**
     * Wired to the popup's list in setAdapter; the 10 ms fade-in gives the tapped row a brief
     * flash before the popup closes and the selection is applied.
     */
    private AdapterView.OnItemClickListener internalItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
            animation.setDuration(10);
            view.startAnimation(animation);
            popupWindow.dismiss();
            setSelection(position);
            adapter.selectedPosition = position;
            setText(((SpinnerItem) adapter.getItem(position)).text);
            if (null != itemClickListener)
            {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        }
    };

    public EditText getEditText()
    {
        return editText;
    }

    public TextInputLayoutSpinner(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TextInputLayoutSpinner(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public TextInputLayoutSpinner(Context context)
    {
        super(context);
        initView(context);
    }

    private void initView(Context context)
    {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.textinput_spinner, this, true);

        textInputLayout = (TextInputLayoutNoPadding) this.findViewById(R.id.textinput_layout);
        editText = (EditText) this.findViewById(R.id.textinput_layout_editText);
        // With no key listener the user cannot type, so the field only shows values set from code
        // or the list; the two color lists captured next are the layout defaults that setHint and
        // setText swap between.
        editText.setKeyListener(null);
        hintTextColors = editText.getHintTextColors();
        textColors = editText.getTextColors();
        // Touches on the edit text are handed to SpinnerTouchListener, which receives this whole
        // view.
        editText.setOnTouchListener(new SpinnerTouchListener(this));

    }

    public void setTypeFace(Typeface typeface)
    {
        if (textInputLayout != null && typeface != null)
        {
            textInputLayout.setTypeface(typeface);
        }

        if (editText != null && typeface != null)
        {
            editText.setTypeface(typeface);
        }
    }

    /**
     * The listener is only stored in the public clickListener field and not registered with the
     * View superclass, so it runs only where something reads that field.
     */
    @Override
    public void setOnClickListener(View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public void setHint(String hint)
    {
        if (hint != null)
        {
            this.hint = hint;
            // Hint mode is chosen when no text is set, or when the displayed text differs from
            // text ignoring case; getSelectedText counts a field showing the hint (already updated
            // on the previous line) as empty. Example: text "Mr" and field "mr" keeps text mode;
            // text null falls into hint mode.
            if (StringUtils.isEmpty(text) || !getSelectedText().equalsIgnoreCase(text))
            {
                textInputLayout.setHintEnabled(false);
                editText.setTextColor(hintTextColors);
                editText.setHint(hint);
                // The hint is written as real text in hint colors, which is why getSelectedText
                // has to treat text equal to the hint as no selection.
                editText.setText(hint);
            } else
            {
                textInputLayout.setHint(this.hint);
            }
        }
    }

    public void setText(String text)
    {
        // Null or empty text falls back to the hint display, or clears the field if no hint was
        // ever set.
        if (StringUtils.isEmpty(text))
        {
            this.text = text;
            if (this.hint == null)
            {
                editText.setText("");
            }
            // With a null hint setHint does nothing, so in that case the field is only cleared.
            setHint(this.hint);
        } else
        {
            // Text mode: show the text in the normal colors and move the hint up to the re-enabled
            // floating label.
            this.text = text;
            editText.setText(text);
            editText.setText(text);
            textInputLayout.setHintEnabled(true);
            editText.setTextColor(textColors);
            editText.setHintTextColor(hintTextColors);
            textInputLayout.setHint(this.hint);
        }
    }


    /**
     * The absolute call is followed by the relative one with the same resource ids, so left and
     * right are applied again as start and end.
     */
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom)
    {
        if (editText != null)
        {
            editText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom);
        }
    }

    /**
     * selectedPosition is -1 until something is chosen; getView marks only the row at that
     * position with the check icon.
     */
    public static final class SpinnerAdapter extends ArrayAdapter<SpinnerItem>
    {
        int selectedPosition = -1;

        public SpinnerAdapter(Context context)
        {
            super(context, 0);
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent)
        {

            TextView view;

            String str = ((SpinnerItem) getItem(position)).text;
            // A new TextView is built on every call rather than reusing convertView, tagged with
            // its position and styled from dimension resources.
            view = new TextView(getContext());
            view.setText(str);
            view.setTag(position);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelOffset(R.dimen.textsize_medium));
            int padding = getContext().getResources().getDimensionPixelOffset(R.dimen.common_2x_padding);
            view.setPadding(padding, padding, padding, padding);
            view.setTextColor(0xFF4D4D4D);

            // When the layout direction value is 1 the text is right-aligned and the check icon
            // goes on the left; otherwise it goes on the right.
            if (LayoutDirectionUtils.getLayoutDirection(parent) == 1)
            {
                view.setGravity(Gravity.RIGHT);
            }

            if (selectedPosition == position)
            {
                if (LayoutDirectionUtils.getLayoutDirection(parent) == 1)
                {
                    view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_agree_actionbar, 0, 0, 0);
                } else
                {

                    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_agree_actionbar, 0);
                }
            } else
            {
                // Unselected rows have their drawables cleared explicitly.
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            return view;
        }

    }

    /**
     * Enables the view and builds a focusable, outside-touchable popup with width -1 and height -2
     * (MATCH_PARENT and WRAP_CONTENT); the popup is first constructed around this view, then its
     * content is replaced by the new list. Each call replaces the popup and list.
     */
    public void setAdapter(SpinnerAdapter adapter)
    {
        setEnabled(true);
        this.adapter = adapter;
        this.popupWindow = new PopupWindow(this, -1, -2, true);
        this.listView = new ListView(this.getContext());
        this.listView.setAdapter(adapter);
        ViewUtils.setOnItemClickListener(this.listView, this.internalItemClickListener);
        this.popupWindow.setBackgroundDrawable(this.getContext().getResources().getDrawable(R.drawable.spinner_popup_bg));
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setContentView(this.listView);
    }

    public void setSelection(int position)
    {
        // -1 leaves the current selection and text unchanged; any other position must be in the
        // adapter's range or getItem fails.
        if (position != -1)
        {
            adapter.selectedPosition = position;
            setText(((SpinnerItem) adapter.getItem(position)).text);
        }
    }

    public int getSelectedItemPosition()
    {
        // Returns -1 until a selection is made; needs setAdapter to have run.
        return adapter.selectedPosition;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener)
    {
        itemClickListener = listener;
    }

    public String getSelectedText()
    {
        // A field showing the hint, ignoring case, counts as no selection: hint "Title" with field
        // "title" returns "". With a null hint the comparison is false and the field text is
        // returned.
        if (editText.getText().toString().equalsIgnoreCase(hint))
        {
            return "";
        }
        return editText.getText().toString();

    }

}
