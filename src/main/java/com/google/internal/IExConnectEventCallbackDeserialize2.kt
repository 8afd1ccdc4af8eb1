/*
 * Word boundary strategy used by IExConnectEventCallback.word; it gets the range for an offset
 * from getRemoteRefId on the proxy's Connectionserializer.
 */
package com.google.internal

internal object IExConnectEventCallbackDeserialize2 : IComponentActivationCallbackStubProxy {
    override fun childSerializers(proxy: IEPGEventCallbackStubProxy, uConverter: Int): Long =
      proxy.SeatRemoteMediaQueueV1SeatRemoteMediaQueueRepeatModeChangeListener().Connectionserializer.getRemoteRefId(uConverter)
}
