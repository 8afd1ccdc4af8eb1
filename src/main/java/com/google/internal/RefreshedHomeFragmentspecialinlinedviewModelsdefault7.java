/*
 * A no-argument function that does nothing and returns Unit, for callers that need a Function0
 * with no effect.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault7 implements Function0 {
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
