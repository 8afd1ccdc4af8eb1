/*
 * Has the same logic as ISeatEventCallbackStubProxyLambda3 and backs
 * constructOtherLanguagesSection. It forwards scope to onImageError.Aircraft unless the call may
 * be skipped.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

internal object ISeatEventCallbackStubProxyLambda7 : Lambda<Unit>(3), Function3<ImageFetcherControllerLooperPreparedListener, Composer, Int, Unit> {

    override fun invoke(scope: ImageFetcherControllerLooperPreparedListener, composer: Composer, changed: Int): Unit {
        var changed = changed
        // record whether the scope argument changed
        if ((changed and 6) == 0) {
            // Sets 4 if the composer sees a new scope, otherwise 2; this step is skipped when bits
            // 1 and 2 already hold a value.
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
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
