package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal object ISeatEventCallbackStubProxyLambda5 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int): Unit {
        // nothing to draw when the call may be skipped
        if ((changed and 3) == 2 && composer.skipping) {
            // Any changed whose low two bits are 2 (2, 6, 10) qualifies, and only if
            // skipping holds.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
