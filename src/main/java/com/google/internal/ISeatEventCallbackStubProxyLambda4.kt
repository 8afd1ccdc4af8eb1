package com.google.internal

import kotlin.jvm.internal.Lambda

internal object ISeatEventCallbackStubProxyLambda4 : Lambda<Unit>(2), Function2<remove, Int, Unit> {

    override fun invoke(composer: remove, changed: Int): Unit {
        // nothing to draw when the call may be skipped
        if ((changed and 3) == 2 && composer.rccStateFromState) {
            // Called when changed = 2 and rccStateFromState is true. Changed = 1 or 3 never
            // reaches it.
            composer.sendShuffleMode()
        }
        return Unit
    }
}
