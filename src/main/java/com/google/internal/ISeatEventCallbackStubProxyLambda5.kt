package com.google.internal

import kotlin.jvm.internal.Lambda

internal object ISeatEventCallbackStubProxyLambda5 : Lambda<Unit>(2), Function2<remove, Int, Unit> {

    override fun invoke(composer: remove, changed: Int): Unit {
        // nothing to draw when the call may be skipped
        if ((changed and 3) == 2 && composer.rccStateFromState) {
            // Any changed whose low two bits are 2 (2, 6, 10) qualifies, and only if
            // rccStateFromState holds.
            composer.sendShuffleMode()
        }
        return Unit
    }
}
