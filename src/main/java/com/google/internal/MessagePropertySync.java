/*
 * Source of a value of type T delivered asynchronously, either as a ListenableFuture or through
 * listeners told of a value or an error.
 */
package com.google.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface MessagePropertySync<T> {

    public interface getDescriptor<T> {
        void Attributes(T t);

        void onError(Throwable th);
    }

    ListenableFuture<T> AnalyticsRequestParcelable();

    /**
     * The second overload also takes the Executor on which the listener is called.
     */
    void Aircraftserializer(getDescriptor<? super T> listener);

    void childSerializers(Executor executor, getDescriptor<? super T> listener);
}
