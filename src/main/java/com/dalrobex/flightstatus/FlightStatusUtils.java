/*
 * Turns an airport code into a tag-style drawable and puts it at the start of a ClearableEditText.
 * It builds a 13 sp text paint with colours taken from resources, wraps the code in an
 * AirportCodeTextDrawable, and switches that drawable's background on before returning it.
 */
package com.dalrobex.flightstatus;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.dalrobex.userinterface.R;
import com.dalrobex.userinterface.common.ClearableEditText;

import javax.annotation.Nonnull;

public class FlightStatusUtils {
    private static final int FONT_SIZE_13 = 13;

    public static void setAirportCodeDrawable(@Nonnull ClearableEditText airportEditTextView, String airportCode) {
        Context context = airportEditTextView.getContext();
        Drawable airportDrawable = buildAirportDrawable(context, airportCode);
        // The second argument is the margin_text_field dimension converted to whole pixels.
        airportEditTextView.setStartDrawable(airportDrawable, context.getResources().getDimensionPixelSize(R.dimen.margin_text_field));
    }

    private static Drawable buildAirportDrawable(@Nonnull Context context, @Nonnull String airportCode) {
        TextPaint textPaint = new TextPaint();
        // getColor returns resolved colour values, not resource ids, despite the local names.
        int backgroundColorId = ContextCompat.getColor(context, com.dalrobex.ek.android.R.color.tag_background_colour);
        int textColorId = ContextCompat.getColor(context, com.dalrobex.ek.android.R.color.tag_text_airport_list);
        // SP units follow the user's font scale as well as screen density.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, FONT_SIZE_13, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColorId);
        AirportCodeTextDrawable textDrawable = new AirportCodeTextDrawable(airportCode, textPaint, context);
        textDrawable.setBackgroundColour(backgroundColorId);

        return textDrawable;
    }
}
