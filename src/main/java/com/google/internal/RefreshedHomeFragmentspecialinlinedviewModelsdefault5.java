/*
 * Re-runs a composable call on a captured String. invoke passes the text and the Composer it
 * receives to RefreshedHomeFragmentspecialinlinedviewModelsdefault3.Aircraftserializer. The text
 * and flags are fixed at construction, so every invocation repeats the same call.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault5 implements Function2 {
   public final String LongsLexicographicalComparator;
   public final int LongsAsciiDigits;

   /**
    * Needs a Composer and an Integer. The text goes out as given, and the flags with bit 1 set, e.g.
    * 0 becomes 1.
    */
   public final Object invoke(Object composer, Object changed) {
      String text = this.LongsLexicographicalComparator;
      int flags = this.LongsAsciiDigits;
      Composer composer1 = (Composer)composer;
      Integer changedFlags = (Integer)changed;
      // A null text is rejected here with NullPointerException before the composable is reached.
      Intrinsics.checkNotNullParameter(text, "");
      RefreshedHomeFragmentspecialinlinedviewModelsdefault3.Aircraftserializer(text, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
      return Unit.INSTANCE;
   }

   public RefreshedHomeFragmentspecialinlinedviewModelsdefault5(String text, int flags) {
      this.LongsLexicographicalComparator = text;
      this.LongsAsciiDigits = flags;
   }
}
