/*
 * Handles a getRefId callback by passing the result of setActionBarVisibilityCallback on the
 * shared removeItemAtIndex.Aircraft instance to VerticalLayoutComponentModelserializer of the
 * captured setRepeatMode.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault10 implements Function1 {
   public final setRepeatMode ImmutableIntArray;

   public final Object invoke(Object argument) {
      setRepeatMode mode = this.ImmutableIntArray;
      // The argument must be a getRefId or the cast throws. Beyond the null check below, it does
      // not affect what is passed.
      getRefId id = (getRefId)argument;
      Intrinsics.checkNotNullParameter(mode, "");
      Intrinsics.checkNotNullParameter(id, "");
      removeItemAtIndex.Aircraft aircraft = removeItemAtIndex.Aircraft;
      mode.VerticalLayoutComponentModelserializer(aircraft.setActionBarVisibilityCallback());
      return Unit.INSTANCE;
   }

   public RefreshedHomeFragmentspecialinlinedviewModelsdefault10(setRepeatMode mode) {
      this.ImmutableIntArray = mode;
   }
}
