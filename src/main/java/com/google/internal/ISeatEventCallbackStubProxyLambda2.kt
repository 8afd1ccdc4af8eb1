package com.google.internal

import kotlin.jvm.internal.Lambda

internal object ISeatEventCallbackStubProxyLambda2 : Lambda<Unit>(2), Function2<remove, Int, Unit> {

    /**
     * Whether or not sendShuffleMode runs, the result is always INSTANCE, and no other work
     * happens here.
     */
    override fun invoke(composer: remove, changed: Int): Unit {
        // nothing to draw when the call may be skipped
        if ((changed and 3) == 2 && composer.rccStateFromState) {
            composer.sendShuffleMode()
        }
        return Unit
    }
}
