/*
 * Extends a modifier with an onConfigurationChanged.deserialize step followed by a
 * SizeAnimationModifierElement, and keeps one precomputed long that callers can read or compare
 * against.
 */
package com.google.internal;

import androidx.compose.animation.SizeAnimationModifierElement;
import androidx.compose.ui.Modifier;

public final class EPGRequestParcelable {
   private static final long defaultValue;

   static {
      // Computed once, at class load, from a fixed constant.
      defaultValue = RatingCompat1.FareOptionsPageTitle(-9223372034707292160L);
   }

   public static Modifier deserialize(Modifier modifier, cancelExtvMetadataRequest animationSpec, int defaults) {
      cancelExtvMetadataRequest spec;
      // Bit 1 of defaults means animationSpec was not supplied, so a spec built from 1.0F and
      // 400.0F is used instead.
      if ((defaults & 1) != 0) {
         spec = (cancelExtvMetadataRequest)(new registerAdvertising<>(1.0F, 400.0F, RatingCompat1.KeyValueserializer(sendAdvertisingRequest.addImage())));
      } else {
         spec = animationSpec;
      }

      Modifier clippedModifier = onConfigurationChanged.deserialize(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 0, 126975);
      return clippedModifier.then((Modifier)(new SizeAnimationModifierElement(spec, SeatPropertyTransferV1.getDescriptor.savePresenterStates(), null)));
   }

   public static final boolean Behaviourserializer(long value) {
      // Returns true when RatingCompat1 reports that value does not match defaultValue.
      return !RatingCompat1.ButtonTextComponentContentserializer(value, defaultValue);
   }

   public static final long IRoutesInfoCallbackStub() {
      return defaultValue;
   }
}
