/*
 * Re-runs a composable for a BookingRefTabContent. The constructor captures the tab content, one
 * content lambda and an int of flags. invoke forwards them, with the received Composer, to the
 * childSerializers overload of RefreshedHomeFragmentspecialinlinedviewModelsdefault3 that takes a
 * tab content and one lambda. Every call passes the same captured values.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState;

public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault2 implements Function2 {
   public final int toIntArray;
   public final AddClaimState.FormContent.BookingRefTabContent ImmutableLongArrayBuilder;
   public final Function2 IntsIntConverter;

   /**
    * Casts fail with ClassCastException if composer is not a Composer or changed is not an Integer.
    */
   public final Object invoke(Object composer, Object changed) {
      AddClaimState.FormContent.BookingRefTabContent tabContent = this.ImmutableLongArrayBuilder;
      Function2 content = this.IntsIntConverter;
      int flags = this.toIntArray;
      Composer composer1 = (Composer)composer;
      Integer changedFlags = (Integer)changed;
      // A null tab content or lambda fails here with NullPointerException, and the tab content is
      // checked first.
      Intrinsics.checkNotNullParameter(tabContent, "");
      Intrinsics.checkNotNullParameter(content, "");
      // flags | 1 sets bit 1, so 0 becomes 1 and 1 stays 1, before updateChangedFlags adjusts the
      // value.
      RefreshedHomeFragmentspecialinlinedviewModelsdefault3.childSerializers(tabContent, content, composer1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
      return Unit.INSTANCE;
   }

   public RefreshedHomeFragmentspecialinlinedviewModelsdefault2(AddClaimState.FormContent.BookingRefTabContent tabContent, Function2 content, int flags) {
      this.ImmutableLongArrayBuilder = tabContent;
      this.IntsIntConverter = content;
      this.toIntArray = flags;
   }
}
