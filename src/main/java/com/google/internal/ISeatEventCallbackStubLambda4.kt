/*
 * Runs a three-argument composable body: it records whether scope changed, skips if nothing
 * changed and the composer allows it, and otherwise passes scope to onImageError.Aircraft.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal object ISeatEventCallbackStubLambda4 : Lambda<Unit>(3), Function3<ImageFetcherControllerLooperPreparedListener, Composer, Int, Unit> {

    override fun invoke(scope: ImageFetcherControllerLooperPreparedListener, composer: Composer, changed: Int): Unit {
        var changed = changed
        // record whether the scope argument changed
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // For example, changed 16 with an unchanged scope becomes 18, which matches, so the body
        // may skip; a changed scope gives 20, which fails, so the body draws.
        if ((changed and 19) == 18) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
        }
        onImageError.Aircraft(scope, null, null, composer, changed and 14, 6);
        return Unit
    }
}
