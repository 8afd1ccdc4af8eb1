/*
 * Composable row-scope content that passes its stored action to subscribeCrewCartEvent.deserialize
 * as the click action, along with the icon from
 * r8lambdax4xLLVP2TBUsDuIfH1okVYww9A.ExclusiveOffer(); FlightStatusAlertBody builds it around
 * onDismiss.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class FlightStatusAlertActionHandler implements Function3 {
   final Function0<Unit> action;

   FlightStatusAlertActionHandler(Function0<Unit> action) {
      this.action = action;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      getPairMode rowScope = (getPairMode)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(rowScope, "");
      // Skips only when the changed flags mark the inputs unchanged and the composer allows
      // skipping: changed 16 gives 16 & 81 = 16 and may skip, while changed 17 gives 17 and
      // redraws.
      if ((changed & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Function0<Unit> onClick = this.action;
         r8lambdax4xLLVP2TBUsDuIfH1okVYww9A iconsHolder = r8lambdax4xLLVP2TBUsDuIfH1okVYww9A.SetsFilteredSet;
         subscribeCrewCartEvent.deserialize(onClick, null, false, null, r8lambdax4xLLVP2TBUsDuIfH1okVYww9A.ExclusiveOffer(), composer, 24576, 14);
      }

      return Unit.INSTANCE;
   }
}
