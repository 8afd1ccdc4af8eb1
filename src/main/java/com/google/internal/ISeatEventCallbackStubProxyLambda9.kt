package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal object ISeatEventCallbackStubProxyLambda9 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The arity 2 given to Lambda must equal invoke's parameter count, so keep them in step.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        // nothing to draw when the call may be skipped
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
