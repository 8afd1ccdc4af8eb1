/*
 * Adapts a Kotlin callback to a Play services success listener, passing each task result through
 * unchanged.
 */
package com.google.internal

import com.google.android.gms.tasks.OnSuccessListener

class SuccessListenerAdapter constructor(
    private val callback: (Any?) -> Unit
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) = callback(result)
}
