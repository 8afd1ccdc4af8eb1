/*
 * Re-runs a composable that takes an AddClaimState and two content lambdas. The constructor
 * captures the state, both lambdas and an int of flags. Each invoke forwards them, with the
 * Composer it receives, to the childSerializers overload of
 * RefreshedHomeFragmentspecialinlinedviewModelsdefault3 that takes a state and two lambdas.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState;

public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault1 implements Function2 {
   public final AddClaimState Ints;
   public final int ImmutableLongArrayAsList;
   public final Function2 ImmutableLongArray;
   public final Function2 ImmutableLongArray1;

   /**
    * Arguments must be a Composer and an Integer, or the casts throw ClassCastException.
    */
   public final Object invoke(Object composer, Object changed) {
      AddClaimState state = this.Ints;
      Function2 firstContent = this.ImmutableLongArray;
      Function2 secondContent = this.ImmutableLongArray1;
      int flags = this.ImmutableLongArrayAsList;
      Composer composer1 = (Composer)composer;
      Integer changedFlags = (Integer)changed;
      // Each captured reference is checked before the call, state first. A null throws
      // NullPointerException here rather than inside the composable.
      Intrinsics.checkNotNullParameter(state, "");
      Intrinsics.checkNotNullParameter(firstContent, "");
      Intrinsics.checkNotNullParameter(secondContent, "");
      // Bit 1 is forced on the stored flags before updateChangedFlags; for example, 2 becomes 3.
      // The first lambda is passed ahead of the second, matching constructor order.
      RefreshedHomeFragmentspecialinlinedviewModelsdefault3.childSerializers(state, firstContent, secondContent, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
      return Unit.INSTANCE;
   }

   public RefreshedHomeFragmentspecialinlinedviewModelsdefault1(AddClaimState state, Function2 firstContent, Function2 secondContent, int flags) {
      this.Ints = state;
      this.ImmutableLongArray = firstContent;
      this.ImmutableLongArray1 = secondContent;
      this.ImmutableLongArrayAsList = flags;
   }
}
