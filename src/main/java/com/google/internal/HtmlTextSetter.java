package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

public final class HtmlTextSetter implements Function1 {
    public final String text;

    public HtmlTextSetter(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = this.text;
        TextView textView2 = (TextView) obj;
        String str3 = "";
        Intrinsics.checkNotNullParameter((Object) str2, str3);
        Intrinsics.checkNotNullParameter(textView2, str3);
        // Shows the stored string parsed as HTML using flag value 63. The text and the view must
        // both be non-null.
        textView2.setText((CharSequence) HtmlCompat.fromHtml(str2, 63));
        return Unit.INSTANCE;
    }
}
