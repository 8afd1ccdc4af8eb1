package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.boardingpass.repository.BoardingPassModel;

public final class LanguageSelectorActivityspecialinlinedviewModelsdefault1 {
    /**
     * Upper-cases the travel class with the default locale, drops a trailing "CLASS" and the
     * spaces before it, and returns the result as a String.
     */
    public static final String getDescriptor(BoardingPassModel.BoardingPassFlight.BoardingPassPassenger boardingPassPassenger) {
        Intrinsics.checkNotNullParameter(boardingPassPassenger, "");
        String upperCase = boardingPassPassenger.getTravelClass().toUpperCase();
        Intrinsics.checkNotNullExpressionValue((Object) upperCase, "");
        return kotlin.text.StringsKt.trimEnd((CharSequence) kotlin.text.StringsKt.removeSuffix(upperCase, (CharSequence) "CLASS")).toString();
    }
}
