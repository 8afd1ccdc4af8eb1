/*
 * Holds a replaceable receive-content listener and a flight data callback built around this
 * object. Property initializers run in declaration order. That order creates flightDataCallback
 * before remoteSyncIntentExtras pairs it with the result of registerCrewCatalogController. The
 * init block then adds a node that sends key events to IFlightDataCallbackDefault.getDescriptor.
 */
package com.google.internal

public class IExConnectCallbackStubProxy(
  @JvmField public var receiveContentListener: IExtvMetadataCallbackDefault
) : isTestingIfeFileProvider(), getOperationTypeId, getServiceTypeId {
  private val flightDataCallback: IFlightDataCallbackStubProxy =
      IFlightDataCallback(this)

  private val remoteSyncIntentExtras: RemoteSyncIntentExtras = run {
    val sync = IExtvMetadataCallbackStubProxy.registerCrewCatalogController()
    getOperationTypeById.deserialize(sync to flightDataCallback)
  }

  init {
    val onKeyEvent: (getKeyEventErrorById) -> Unit = { id ->
      IFlightDataCallbackDefault.getDescriptor(this, id)
    }
    // Registers the child node that is built around the callback above.
    delegate(
        SeatRemoteControlV1SeatRemoteControllerInfoChangedListener(
            `SeatRemoteControlV1SeatRemoteControlListener$3`(
                `register$2`.INSTANCE,
                `register$Aircraftserializer`(flightDataCallback, onKeyEvent))))
  }

  /**
   * Returns the instance built during construction, not a new one for each call.
   */
  override fun setGrdAircraftType(): RemoteSyncIntentExtras = remoteSyncIntentExtras
}
