package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal object ISeatEventCallbackStubProxyLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Whether or not skipToGroupEnd runs, the result is always INSTANCE, and no other work
     * happens here.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        // nothing to draw when the call may be skipped
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
