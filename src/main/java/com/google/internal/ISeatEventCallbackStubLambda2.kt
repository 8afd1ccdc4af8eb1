package com.google.internal

import kotlin.jvm.internal.Lambda

internal object ISeatEventCallbackStubLambda2 : Lambda<Unit>(2), Function2<remove, Int, Unit> {

    override fun invoke(composer: remove, changed: Int): Unit {
        // nothing to draw when the call may be skipped
        if ((changed and 3) == 2 && composer.rccStateFromState) {
            // Reached only when bits 0-1 of changed equal 2 (e.g. 6 qualifies, 7 does not) and
            // rccStateFromState holds.
            composer.sendShuffleMode()
        }
        return Unit
    }
}
