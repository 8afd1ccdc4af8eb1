/*
 * Binds a one-argument callback to an AddClaimState.Aircraftserializer item so that it can be
 * fired later with no arguments. invoke passes the item's parseUnsignedLong field to the callback
 * and returns Unit.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.newmytrips.lastmiledelivery.ui.add.AddClaimState;

public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault6 implements Function0 {
   public final AddClaimState.Aircraftserializer ShortsLexicographicalComparator;
   public final Function1 allPrimitiveTypes;

   public final Object invoke() {
      Function1 callback = this.allPrimitiveTypes;
      AddClaimState.Aircraftserializer item = this.ShortsLexicographicalComparator;
      // The callback is checked before the item. Either one being null throws at invoke time, not
      // at construction.
      Intrinsics.checkNotNullParameter(callback, "");
      Intrinsics.checkNotNullParameter(item, "");
      // Only the item's parseUnsignedLong field reaches the callback, and the callback's return
      // value is dropped.
      callback.invoke(item.parseUnsignedLong);
      return Unit.INSTANCE;
   }

   public RefreshedHomeFragmentspecialinlinedviewModelsdefault6(Function1 callback, AddClaimState.Aircraftserializer item) {
      this.allPrimitiveTypes = callback;
      this.ShortsLexicographicalComparator = item;
   }
}
