package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

/**
 * The arity 2 given to Lambda must match invoke's two parameters, so change both together when
 * editing.
 */
internal object ISeatEventCallbackStubProxyLambda10 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int): Unit {
        // nothing to draw when the call may be skipped
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
