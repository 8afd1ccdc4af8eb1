/*
 * Maps the font key strings either to text appearance style resources or to font resources. Styles
 * are applied to TextViews as a text appearance; fonts are applied as a CustomFontTypeSpan over a
 * character range of a Spannable, or returned as a Typeface. Any key that is not listed falls back
 * to the regular Roboto style or font. Fonts are loaded through ResourcesCompat.getFont.
 */
package com.dalrobex.userinterface.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.dalrobex.userinterface.R;

public class TypefaceHelper {

    private static final String EMPTY_STRING = "";

    /**
     * The key must not be null, because a switch on a null String throws NullPointerException; any
     * unlisted string returns the regular style.
     */
    public int getTextStyle(@EmiratesFonts String typefaceString) {
        int style;
        switch (typefaceString) {
            case EmiratesFonts.ROBOTO_REGULAR:
                style = R.style.text_style_regular_font;
                break;
            case EmiratesFonts.ROBOTO_BOLD:
                style = R.style.text_style_bold_font;
                break;
            case EmiratesFonts.ROBOTO_LIGHT:
                style = R.style.text_style_light_font;
                break;
            case EmiratesFonts.ROBOTO_MEDIUM:
                style = R.style.text_style_medium_font;
                break;
            case EmiratesFonts.EMIRATES_BOLD:
                style = R.style.text_style_emirates_bold;
                break;
            case EmiratesFonts.FONTELLO_REGULAR:
                style = R.style.text_style_fontello_font;
                break;
            case EmiratesFonts.EMIRATES_MEDIUM:
                style = R.style.text_style_emirates;
                break;
            case EmiratesFonts.EMIRATES_LIGHT:
                style = R.style.text_style_emirates_light;
                break;
            case EmiratesFonts.EMIRATES_RUSSIAN:
                style = R.style.text_style_emirates_russian;
                break;
            default:
                style = R.style.text_style_regular_font;
        }
        return style;
    }

    /**
     * Same keys as getTextStyle, mapped to font resources instead of styles, with the same regular
     * fallback.
     */
    private int getFont(@EmiratesFonts final String typefaceString) {
        @FontRes int fontId;
        switch (typefaceString) {
            case EmiratesFonts.ROBOTO_REGULAR:
                fontId = R.font.roboto_regular;
                break;
            case EmiratesFonts.ROBOTO_BOLD:
                fontId = R.font.roboto_bold;
                break;
            case EmiratesFonts.ROBOTO_LIGHT:
                fontId = R.font.roboto_light;
                break;
            case EmiratesFonts.ROBOTO_MEDIUM:
                fontId = R.font.roboto_medium;
                break;
            case EmiratesFonts.EMIRATES_BOLD:
                fontId = R.font.emirates_bold;
                break;
            case EmiratesFonts.FONTELLO_REGULAR:
                fontId = R.font.emirates_fontello_font;
                break;
            case EmiratesFonts.EMIRATES_MEDIUM:
                fontId = R.font.emirates_medium;
                break;
            case EmiratesFonts.EMIRATES_LIGHT:
                fontId = R.font.emirates_light;
                break;
            case EmiratesFonts.EMIRATES_RUSSIAN:
                fontId = R.font.emirates_russian_font;
                break;
            default:
                fontId = R.font.roboto_regular;
        }
        return fontId;
    }


    /**
     * Returns without work when the context or the array is null and skips null entries; the
     * context is otherwise unused.
     */
    public void applyFont(@Nullable final Context context, @StyleRes final int font, @Nullable final TextView... textViews) {
        if (null == context || null == textViews) return;
        for (TextView textView: textViews){
            if (null==textView) continue;
            TypefaceHelper.this.applyFont(textView, font);
        }
    }

    /**
     * TextViewCompat applies the style across API levels; every attribute the style defines is
     * applied, not only the font.
     */
    public void applyFont(@NonNull final TextView textView, @StyleRes final int font) {
        TextViewCompat.setTextAppearance(textView, font);
    }

    /**
     * Copies the string into a new SpannableStringBuilder so a span can be attached. start and end
     * must lie within the string, since setSpan rejects ranges outside it.
     */
    public Spannable applyTypeFaceSpan(@NonNull final Context context, @NonNull final String string,
                                       @EmiratesFonts final String fontFamily,
                                       final int start, final int end, final int flags) {
        final Spannable spannable = new SpannableStringBuilder(string);
        applyTypeFaceSpan(context, spannable, fontFamily, start, end, flags);
        return spannable;
    }

    public void applyTypeFaceSpan(@NonNull final Context context, @NonNull final Spannable spannable,
                                  @EmiratesFonts final String fontFamily,
                                  final int start, final int end, final int flags) {
        // The font is resolved from the key on each call; unknown keys load the regular Roboto
        // font.
        final Typeface typeface = ResourcesCompat.getFont(context, getFont(fontFamily));
        final CustomFontTypeSpan typeSpan = new CustomFontTypeSpan(EMPTY_STRING, typeface);
        spannable.setSpan(typeSpan, start, end, flags);
    }

    /**
     * Resolves the key to its font resource, falling back to regular Roboto, and loads it.
     */
    public Typeface getTypeface(@NonNull final Context context, @EmiratesFonts final String fontFamily) {
        //noinspection WrongConstant
        @FontRes int fontId = getFont(fontFamily);
        return ResourcesCompat.getFont(context, fontId);
    }

}
