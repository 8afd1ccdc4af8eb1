/*
 * Re-runs a composable call. invoke takes the Composer it receives and calls
 * getFlightNo.getDescriptor with the content lambda and flags captured by the constructor. The
 * same pair is reused on every invocation.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshedHomeFragment implements Function2 {
   public final Function0 CharsCharArrayAsList;
   public final int toCharArray;

   /**
    * composer must be a Composer and changed an Integer, or the casts throw ClassCastException.
    */
   public final Object invoke(Object composer, Object changed) {
      Function0 content = this.CharsCharArrayAsList;
      int flags = this.toCharArray;
      Composer composer1 = (Composer)composer;
      Integer changedFlags = (Integer)changed;
      Intrinsics.checkNotNullParameter(content, "");
      // A null content lambda is rejected by the check above. The stored flags then get bit 1 set
      // before going through updateChangedFlags; for example, 6 becomes 7.
      getFlightNo.getDescriptor(content, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
      return Unit.INSTANCE;
   }

   public RefreshedHomeFragment(Function0 content, int flags) {
      this.CharsCharArrayAsList = content;
      this.toCharArray = flags;
   }
}
