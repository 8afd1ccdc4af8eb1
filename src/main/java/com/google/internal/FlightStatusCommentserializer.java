/*
 * Runs one request and response over a transport object: it writes the request body through a
 * length-checking sink, reads the response headers, wraps the response body in a length-checking
 * source, and sends every IOException through one failure handler that updates counters on the
 * connection. Each inner wrapper reports its end at most once, through getDescriptor(boolean,
 * boolean, E), with requestDone for the sink and responseDone for the source. That method ends by
 * handing this object, both flags and the exception to the stream state's Aircraft method and
 * returns its result. The four collaborators are fixed at construction.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

public final class FlightStatusCommentserializer {
    /**
     * Receives every exception first in the failure handler, before the connection is locked.
     */
    public final NewFlightData getRawZoom;
    /**
     * Set from the duplex argument before the request body is read, so it changes even if that
     * method then throws.
     */
    public boolean Transform4;
    /**
     * Taken from the transport once in the constructor; the failure handler asks the transport
     * again rather than reading this field.
     */
    public final getFormattedflightNo invalidateCameraPosition;
    public final AirportInformationCompanion Transform1;
    public final getFormattedflightNoannotations Transform2;
    public final getFlightStatusCommentannotations setCenterCoordinate;

    /**
     * Every argument is checked before any field is set, so a null one throws and leaves nothing
     * half-built.
     */
    public FlightStatusCommentserializer(getFormattedflightNoannotations streamState, AirportInformationCompanion listener, NewFlightData callback, getFlightStatusCommentannotations transport) {
        Intrinsics.checkNotNullParameter(streamState, "");
        Intrinsics.checkNotNullParameter(listener, "");
        Intrinsics.checkNotNullParameter(callback, "");
        Intrinsics.checkNotNullParameter(transport, "");
        this.Transform2 = streamState;
        this.Transform1 = listener;
        this.getRawZoom = callback;
        this.setCenterCoordinate = transport;
        this.invalidateCameraPosition = transport.PartnerDbModel();
    }

    /**
     * The request's body field must be non-null or checkNotNull throws. Its content length is read
     * once and used both for the transport's sink and as the wrapper's limit; -1 turns the
     * wrapper's length checks off. AlignmentCenter is notified before the transport creates its
     * sink.
     */
    public final retrievePassengersList Aircraft(DayOfOperationCompanion requestWithBody, boolean duplex) throws IOException {
        Intrinsics.checkNotNullParameter(requestWithBody, "");
        this.Transform4 = duplex;
        DayOfOperationserializer requestBody = requestWithBody.nativeGetLayers;
        Intrinsics.checkNotNull(requestBody);
        long contentLength = requestBody.contentLength();
        AirportInformationCompanion.AlignmentCenter(this.Transform2);
        return new Aircraftserializer(this.setCenterCoordinate.childSerializers(requestWithBody, contentLength), contentLength);
    }

    /**
     * An IOException goes to the same listener call a failed request body uses, then to the
     * failure handler, and is rethrown unchanged.
     */
    public final void provideSwrveRepositorydatalayer_productionRelease() throws IOException {
        try {
            this.setCenterCoordinate.provideSwrveRepositorydatalayer_productionRelease();
        } catch (IOException e) {
            AirportInformationCompanion.Aircraftserializer(this.Transform2, e);
            getDescriptor(e);
            throw e;
        }
    }

    /**
     * A null builder is returned as it is; a non-null one gets this object stored in its
     * nativeGetVisibleCoordinateBounds field. Failures go to the same listener call a failed
     * response body uses, then to the failure handler.
     */
    public final getActualannotations.childSerializers SearchResultsTabComponentModelCompanion(boolean expectContinue) throws IOException {
        try {
            getActualannotations.childSerializers responseBuilder = this.setCenterCoordinate.SearchResultsTabComponentModelCompanion(expectContinue);
            if (responseBuilder != null) {
                Intrinsics.checkNotNullParameter(this, "");
                responseBuilder.nativeGetVisibleCoordinateBounds = this;
            }
            return responseBuilder;
        } catch (IOException e) {
            AirportInformationCompanion.getDescriptor(this.Transform2, e);
            getDescriptor(e);
            throw e;
        }
    }

    public final getFlights childSerializers(getActualannotations response) throws IOException {
        Intrinsics.checkNotNullParameter(response, "");
        try {
            String contentType = getActualannotations.deserialize(response, "Content-Type");
            long contentLength = this.setCenterCoordinate.typeParametersSerializers(response);
            // The same length goes to getLegNumber and to the Aircraft wrapper, so a length of -1
            // leaves the wrapper without a limit.
            return new getLegNumber(contentType, contentLength, new retrieveFoodBevarageFlights(new Aircraft(this.setCenterCoordinate.deserialize(response), contentLength)));
        } catch (IOException e) {
            AirportInformationCompanion.getDescriptor(this.Transform2, e);
            getDescriptor(e);
            throw e;
        }
    }

    // Reports the failure and marks the connection as unusable where the error calls for it.
    public final void getDescriptor(IOException exception) {
        // The callback sees the exception outside the lock and before any connection counter
        // changes.
        this.getRawZoom.Aircraft(exception);
        getFormattedflightNo connection = this.setCenterCoordinate.PartnerDbModel();
        getFormattedflightNoannotations streamState = this.Transform2;
        // Every read and write of the connection's counters here happens while holding the
        // connection's monitor.
        synchronized (connection) {
            Intrinsics.checkNotNullParameter(streamState, "");
            if (exception instanceof StreamResetException) {
                // A refused stream marks the connection only when it repeats: the first refusal
                // raises setLogoMargins to 1 and changes nothing else; the second raises it to 2,
                // which is above 1, so the flag is set and isIncreaseScaleThresholdWhenRotating
                // goes up by one, as it does for each later refusal.
                if (((StreamResetException) exception).errorCode == ErrorCode.REFUSED_STREAM) {
                    connection.setLogoMargins++;
                    if (connection.setLogoMargins > 1) {
                        connection.isDisableRotateWhenScaling = true;
                        connection.isIncreaseScaleThresholdWhenRotating++;
                    }
                } else if (((StreamResetException) exception).errorCode != ErrorCode.CANCEL || !streamState.canceled) {
                    connection.isDisableRotateWhenScaling = true;
                    connection.isIncreaseScaleThresholdWhenRotating++;
                }
            } else if (connection.isDeselectMarkersOnTap == null || (exception instanceof ConnectionShutdownException)) {
                connection.isDisableRotateWhenScaling = true;
                // The childSerializers call and the count happen only while
                // setAllVelocityAnimationsEnabled is 0; otherwise only the flag is set.
                if (connection.setAllVelocityAnimationsEnabled == 0) {
                    if (exception != null) {
                        getFormattedflightNo.childSerializers(streamState.saveLogo, connection.isRotateVelocityAnimationEnabled, exception);
                    }
                    connection.isIncreaseScaleThresholdWhenRotating++;
                }
            }
        }
    }

    /**
     * A non-null e reaches the failure handler first; then, for each true flag, whether e is null
     * picks the listener call: failure or normal end of the request, failure or normal end of the
     * response. Callers throw whatever the stream state returns, which need not be e.
     */
    public final <E extends IOException> E getDescriptor(boolean responseDone, boolean requestDone, E e) {
        if (e != null) {
            getDescriptor(e);
        }
        if (requestDone) {
            if (e != null) {
                AirportInformationCompanion.Aircraftserializer(this.Transform2, e);
            } else {
                AirportInformationCompanion.Aircraft(this.Transform2);
            }
        }
        if (responseDone) {
            if (e != null) {
                AirportInformationCompanion.getDescriptor(this.Transform2, e);
            } else {
                AirportInformationCompanion.serialize(this.Transform2);
            }
        }
        return this.Transform2.Aircraft(this, requestDone, responseDone, e);
    }

    /**
     * Counts request-body bytes against expectedLength and routes every write, flush and close
     * failure through complete.
     */
    final class Aircraftserializer extends getMilesBreakdown {
        private long bytesSeen;
        private boolean closed;
        /**
         * Set by the first complete call, with or without an error, so this sink reports its end
         * once.
         */
        private boolean hasErrored;
        private final long expectedLength;

        public Aircraftserializer(retrievePassengersList sink, long expectedLength) {
            super(sink);
            Intrinsics.checkNotNullParameter(sink, "");
            this.expectedLength = expectedLength;
        }

        @Override
        public final void getDescriptor(provideHybridUrlServicesApi buffer, long byteCount) throws IOException {
            Intrinsics.checkNotNullParameter(buffer, "");
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            }
            long expected = this.expectedLength;
            // Too many bytes are refused before anything is written: with expectedLength 10,
            // bytesSeen 8 and byteCount 5, the total 13 gives "expected 10 bytes but received 13".
            // This throw is outside the try, so it skips complete.
            if (expected != -1 && this.bytesSeen + byteCount > expected) {
                StringBuilder message = new StringBuilder("expected ");
                message.append(this.expectedLength);
                message.append(" bytes but received ");
                message.append(this.bytesSeen + byteCount);
                throw new ProtocolException(message.toString());
            }
            try {
                super.getDescriptor(buffer, byteCount);
                // Counted only after the delegate accepts the write, so a failed write leaves
                // bytesSeen unchanged.
                this.bytesSeen += byteCount;
            } catch (IOException e) {
                throw complete(e);
            }
        }

        @Override
        public final void flush() throws IOException {
            try {
                super.flush();
            } catch (IOException e) {
                throw complete(e);
            }
        }

        @Override
        public final void close() throws IOException {
            if (this.closed) {
                return;
            }
            this.closed = true;
            long expected = this.expectedLength;
            // A short body throws here after closed is set, before the delegate is closed or
            // complete runs: with expectedLength 10 and 8 bytes seen, close throws "unexpected end
            // of stream".
            if (expected != -1 && this.bytesSeen != expected) {
                throw new ProtocolException("unexpected end of stream");
            }
            try {
                super.close();
                complete(null);
            } catch (IOException e) {
                throw complete(e);
            }
        }

        private final <E extends IOException> E complete(E e) {
            // Later calls return e untouched and report nothing.
            if (this.hasErrored) {
                return e;
            }
            this.hasErrored = true;
            // Reports with responseDone false and requestDone true.
            return (E) FlightStatusCommentserializer.this.getDescriptor(false, true, e);
        }
    }

    /**
     * Counts response-body bytes against expectedLength, reports the start of the body once and
     * the end of the response once.
     */
    public final class Aircraft extends modifyCanadaPrcInfo {
        private long bytesSeen;
        private boolean closed;
        private boolean hasErrored;
        private final long expectedLength;
        /**
         * True until the first read or a clean completion; guards the single start notification.
         */
        private boolean responseBodyStartPending;

        public Aircraft(retrieveTripMetaData source, long expectedLength) {
            super(source);
            Intrinsics.checkNotNullParameter(source, "");
            this.expectedLength = expectedLength;
            this.responseBodyStartPending = true;
            // A declared length of 0 finishes the response in the constructor, so start and end
            // are both reported before any read.
            if (expectedLength == 0) {
                complete(null);
            }
        }

        @Override
        public final long read(provideHybridUrlServicesApi buffer, long byteCount) throws IOException {
            Intrinsics.checkNotNullParameter(buffer, "");
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            }
            try {
                long read = delegate().read(buffer, byteCount);
                // The first read, even one at end of stream, fires the start notification and
                // clears the flag.
                if (this.responseBodyStartPending) {
                    this.responseBodyStartPending = false;
                    AirportInformationCompanion.serializer(FlightStatusCommentserializer.this.Transform2);
                }
                if (read == -1) {
                    complete(null);
                    return -1L;
                }
                long newBytesSeen = this.bytesSeen + read;
                long expected = this.expectedLength;
                // With expectedLength 100, bytesSeen 90 and 20 bytes read, 110 is too many;
                // bytesSeen stays 90. The ProtocolException is thrown inside the try, so unlike
                // the sink it goes through complete.
                if (expected != -1 && newBytesSeen > expected) {
                    StringBuilder message = new StringBuilder("expected ");
                    message.append(this.expectedLength);
                    message.append(" bytes but received ");
                    message.append(newBytesSeen);
                    throw new ProtocolException(message.toString());
                }
                this.bytesSeen = newBytesSeen;
                // Hitting the exact length completes at once, before end of stream is read; with
                // expectedLength -1 the never-negative count cannot match.
                if (newBytesSeen == expected) {
                    complete(null);
                }
                return read;
            } catch (IOException e) {
                throw complete(e);
            }
        }

        @Override
        public final void close() throws IOException {
            if (this.closed) {
                return;
            }
            this.closed = true;
            try {
                super.close();
                // If a read already completed the response, hasErrored makes this call report
                // nothing.
                complete(null);
            } catch (IOException e) {
                throw complete(e);
            }
        }

        private final <E extends IOException> E complete(E e) {
            if (this.hasErrored) {
                return e;
            }
            this.hasErrored = true;
            // On a clean finish with no read yet, the start notification goes out first so it
            // always precedes the end report; a failure skips it.
            if (e == null && this.responseBodyStartPending) {
                this.responseBodyStartPending = false;
                AirportInformationCompanion.serializer(FlightStatusCommentserializer.this.Transform2);
            }
            return (E) FlightStatusCommentserializer.this.getDescriptor(true, false, e);
        }
    }
}
