/*
 * Callback that parses its stored string as HTML and sets the result as the text of the TextView
 * it is given.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

public final class HtmlTextSetter implements Function1 {
    public final String text;

    public HtmlTextSetter(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = this.text;
        TextView textView = (TextView) obj;
        String paramName = "";
        Intrinsics.checkNotNullParameter((Object) text, paramName);
        Intrinsics.checkNotNullParameter(textView, paramName);
        // HtmlCompat turns the markup into a styled CharSequence using the fixed flag value shown;
        // the callback then returns Unit.
        textView.setText((CharSequence) HtmlCompat.fromHtml(text, 63));
        return Unit.INSTANCE;
    }
}
