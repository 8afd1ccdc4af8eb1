/*
 * Wraps a source object and builds one content listener that forwards each event to the source's
 * own receiveContentListener. Start, end and request-transform events also go to the listener of a
 * parent that is looked up from the source. Starts and ends are counted, so the source hears only
 * the first start and the end that brings the count back to zero, while the parent gets every one.
 */
package com.google.internal;

public final class IFlightDataCallback extends IFlightDataCallbackStubProxy {
    private final IExConnectCallbackStubProxy source;
    private final IExtvMetadataCallbackDefault contentListener;

    /**
     * The parent is looked up anew on each call rather than cached. Returns null when the source
     * yields no parent.
     */
    public static final IExtvMetadataCallbackDefault childSerializers(IFlightDataCallback iFlightDataCallback) {
        IFlightDataCallbackStubProxy parent = IExtvMetadataCallbackStubProxy.deserialize((getOperationTypeId) iFlightDataCallback.source);
        if (parent != null) {
            return parent.getReceiveContentListener();
        }
        return null;
    }

    public IFlightDataCallback(IExConnectCallbackStubProxy source) {
        this.source = source;
        this.contentListener = new IExtvMetadataCallbackDefault() {
            // number of active sessions; the source is notified on the first start and the last end
            private int count;

            @Override
            public final void FlightDataWeightOnWheelsEventDetail() {
                IFlightDataCallback.this.getPlayerTypes().receiveContentListener.FlightDataWeightOnWheelsEventDetail();
                // This method forwards before resetting, while the other reset method clears
                // first. Either way the count is 0 afterwards, and the parent is not told.
                this.count = 0;
            }

            @Override
            public final void FlightMapImageEventManager() {
                this.count = 0;
                IFlightDataCallback.this.getPlayerTypes().receiveContentListener.FlightMapImageEventManager();
            }

            @Override
            public final void setActive() {
                // Example: two starts take the count from 0 to 1 to 2. The source is told only on
                // the first, and the parent on both.
                if (++this.count == 1) {
                    IFlightDataCallback.this.getPlayerTypes().receiveContentListener.setActive();
                }
                IExtvMetadataCallbackDefault parent = IFlightDataCallback.childSerializers(IFlightDataCallback.this);
                if (parent != null) {
                    parent.setActive();
                }
            }

            @Override
            public final void FlightMapImageEventListenerDetails() {
                int previous = this.count;
                this.count = getLegIdannotations.RadioCardGroupComponentModelserializer(previous - 1, 0);
                // Requiring previous > 0 stops an end that arrives with the count already at 0,
                // with no matching start, from reaching the source.
                if (this.count == 0 && previous > 0) {
                    IFlightDataCallback.this.getPlayerTypes().receiveContentListener.FlightMapImageEventListenerDetails();
                }
                IExtvMetadataCallbackDefault parent = IFlightDataCallback.childSerializers(IFlightDataCallback.this);
                if (parent != null) {
                    parent.FlightMapImageEventListenerDetails();
                }
            }

            @Override
            public final IExtvMetadataCallback deserialize(IExtvMetadataCallback loadRequest) {
                IExtvMetadataCallback result = IFlightDataCallback.this.getPlayerTypes().receiveContentListener.deserialize(loadRequest);
                // A null result from the source ends the chain. Otherwise the parent transforms
                // the source's output, not the original request.
                if (result == null) {
                    return null;
                }
                IExtvMetadataCallbackDefault parent = IFlightDataCallback.childSerializers(IFlightDataCallback.this);
                return parent == null ? result : parent.deserialize(result);
            }
        };
    }

    public final IExConnectCallbackStubProxy getPlayerTypes() {
        return this.source;
    }

    @Override
    public final IExtvMetadataCallbackDefault getReceiveContentListener() {
        return this.contentListener;
    }
}
