package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal object ISeatEventCallbackStubProxyLambda4 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int): Unit {
        // nothing to draw when the call may be skipped
        if ((changed and 3) == 2 && composer.skipping) {
            // Called when changed = 2 and skipping is true. Changed = 1 or 3 never
            // reaches it.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
