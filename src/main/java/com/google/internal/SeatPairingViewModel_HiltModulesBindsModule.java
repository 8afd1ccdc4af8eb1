/*
 * Spinner adapter whose closed view shows the selected text, an optional hint in text2 and a left
 * image slot. The layout is chosen by the public showImage and hint fields and by whether a list
 * was passed to the constructor. getView restyles each reused row on every call, and
 * getItemIfShown withholds items while showImage is false.
 */
package com.google.internal;

import androidx.core.content.ContextCompat;
import com.dalrobex.ek.android.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The type parameter is named String and shadows java.lang.String, which is why the hint field is
 * fully qualified.
 */
public class SeatPairingViewModel_HiltModulesBindsModule<String> extends ArrayAdapter<String> {
    /**
     * True only for the list constructor. It decides whether a hint is shown beside the text or
     * text2 is hidden.
     */
    private boolean listMode = false;
    public java.lang.String hint;
    public boolean showImage;
    private int iconResId = -1;
    public int hintColor;
    
    
    
    
    public SeatPairingViewModel_HiltModulesBindsModule(Context context) {
        super(context, R.layout.spinner_with_right_text, android.R.id.text1);
        hintColor = R.color.hint_text_color;
        hintColor = ContextCompat.getColor(getContext(), R.color.hint_text_color);
        listMode = false;
        setDropDownViewResource(R.layout.simple_spinner_item);
    }
    
    public SeatPairingViewModel_HiltModulesBindsModule(Context context, List<String> objects) {
        super(context, R.layout.spinner_with_right_text, android.R.id.text1, objects);
        hintColor = R.color.hint_text_color;
        hintColor = ContextCompat.getColor(getContext(), R.color.hint_text_color);
        listMode = true;
        setDropDownViewResource(R.layout.simple_spinner_item);
    }
    
    
    
    
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((LinearLayout)v).setGravity(0);
        TextView t = (TextView)v.findViewById(android.R.id.text1);
        t.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        t.setVisibility(showImage ? View.VISIBLE : View.INVISIBLE);
        if (!showImage) {
            if (hint != null) {
                TextView hintView = (TextView)v.findViewById(R.id.text2);
                hintView.setText(hint);
                hintView.setTextColor(hintColor);
                if (hintView != null && hint != null) {
                    hintView.setContentDescription((CharSequence)hint);
                }
                if (v != null && hint != null) {
                    v.setContentDescription((CharSequence)hint);
                }
            }
        }
        else {
            ImageView imageView = (ImageView)v.findViewById(R.id.spinner_left_image);
            imageView.setVisibility(View.GONE);
            TextView hintView2 = (TextView)v.findViewById(R.id.text2);
            // In list mode with a hint, the hint fills text2. Without list mode, text2 is removed
            // and the text sits at the bottom. In list mode with no hint, text2 is left as the
            // reused view had it.
            if (hint != null && listMode) {
                hintView2.setContentDescription((CharSequence)hint);
                hintView2.setText(hint);
                hintView2.setTextColor(hintColor);
                t.setGravity(8388693);
            }
            else if (!listMode) {
                hintView2.setVisibility(View.GONE);
                t.setTextColor(getContext().getResources().getColor(R.color.normal_text_color));
                t.setGravity(Gravity.BOTTOM);
            }
            if (iconResId != -1) {
                imageView.setVisibility(View.VISIBLE);
                try {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResId));
                }
                catch (Resources.NotFoundException e) {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Done last so that the description matches the text the branches left in text1.
        t.setContentDescription(t.getText());
        return v;
    }
    
    public final Object getItemIfShown(int position) {
        if (showImage) {
            return super.getItem(position);
        }
        return null;
    }
}
