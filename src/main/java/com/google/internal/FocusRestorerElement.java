/*
 * Sets TextView text after looking keys up in the static translationProvider, which must be
 * assigned before any call that translates.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class FocusRestorerElement {

    public static TranslationProvider translationProvider;

    public static void setHtmlText(TextView textView, String text) {
        // Null or empty text clears the view without a lookup and leaves the movement method as it
        // was; other text is translated, parsed as HTML and made link-clickable.
        if (text == null || text.length() == 0) {
            textView.setText("");
        } else {
            textView.setText(Html.fromHtml(translationProvider.getValueForTridionKey(text)));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static void setTextReplaced(TextView tv, String text, String from, String replaceTo) {
        String translated = translationProvider.getValueForTridionKey(text);
        tv.setText((TextUtils.isEmpty(from)
                || TextUtils.isEmpty(replaceTo)) ? translated : translated.replace(from, replaceTo));
    }

    public static void setTranslatedWords(TextView textView, String text) {
        // Splits on single spaces and appends a space after each translation, so "a b" gives a's
        // translation, a space, b's translation and a trailing space.
        String[] words = text.split(" ");
        StringBuilder stringBuilder = new StringBuilder();
        for (String word : words) {
            stringBuilder.append(new StringBuilder().append(translationProvider.getValueForTridionKey(word)).append(" ").toString());
        }
        textView.setText(stringBuilder.toString());
    }
}
