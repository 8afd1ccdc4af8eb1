/*
 * A contract with one call that takes no arguments and two calls that take an
 * ITrustedWebActivityCallbackStubProxy, one of them suspending.
 */
package com.google.internal

interface RemoteActionCompatParcelizer {

    fun ModifierLocalProviderKtmodifierLocalProviderinlineddebugInspectorInfo1(): Any?
    suspend fun childSerializers(proxy: ITrustedWebActivityCallbackStubProxy): Any?
    fun getDescriptor(proxy: ITrustedWebActivityCallbackStubProxy): Any?

}
