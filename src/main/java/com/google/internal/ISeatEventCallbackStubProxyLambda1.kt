package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal object ISeatEventCallbackStubProxyLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int): Unit {
        // nothing to draw when the call may be skipped
        if ((changed and 3) == 2 && composer.skipping) {
            // Called only when bits 0-1 of changed equal 2 (e.g. 6 qualifies, 7 does not) and
            // skipping holds.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
