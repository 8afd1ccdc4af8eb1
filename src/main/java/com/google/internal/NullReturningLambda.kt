/*
 * Single shared function ignoring its argument and always returning null.
 */
package com.google.internal

import kotlin.jvm.internal.Lambda

object NullReturningLambda : Lambda<Void?>(1), Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? = null
}
