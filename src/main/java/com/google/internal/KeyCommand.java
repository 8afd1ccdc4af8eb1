/*
 * Decodes a Bitmap from an InputStream: deserialize casts the source and calls decode, which wraps
 * the stream in a RecyclableBufferedInputStream backed by the array pool, then in a pooled
 * BadgeKtBadgedBox2 and a BottomDrawerValue, and hands them with StreamCallbacks to
 * Handle.getDescriptor. Afterwards the pooled wrapper is cleared and queued again.
 * Aircraftserializer ignores its arguments.
 */
package com.google.internal;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class KeyCommand implements LazyDslKtitems8 {
    private final Handle handle;
    private final getItemOffset arrayPool;

    public KeyCommand(Handle handle, getItemOffset arrayPool) {
        this.handle = handle;
        this.arrayPool = arrayPool;
    }

    /**
     * Returns whatever Handle.getDescriptor returns; an exception from it propagates, but the
     * finally block still clears and requeues the wrapper.
     */
    private LazyGridDslKtitemsIndexed4<Bitmap> decode(InputStream inputStream, int width, int height, LazyDslKtitems5 options) throws IOException {
        boolean ownsStream;
        RecyclableBufferedInputStream recyclableBufferedInputStream;
        // A stream that is already a RecyclableBufferedInputStream is used directly and not owned,
        // so it gets no closing call here.
        if (inputStream instanceof RecyclableBufferedInputStream) {
            recyclableBufferedInputStream = (RecyclableBufferedInputStream) inputStream;
            ownsStream = false;
        } else {
            ownsStream = true;
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(inputStream, this.arrayPool);
        }
        // Taken from a static factory and given back to the shared queue at the end, so it must
        // not be used once decode returns.
        BadgeKtBadgedBox2 exceptionStream = BadgeKtBadgedBox2.BoldTextComponentContentCompanion(recyclableBufferedInputStream);
        BottomDrawerValue streamWrapper = new BottomDrawerValue(exceptionStream);
        StreamCallbacks callbacks = new StreamCallbacks(recyclableBufferedInputStream, exceptionStream);
        try {
            Handle handle = this.handle;
            return handle.getDescriptor(new getTransformedText.childSerializers(streamWrapper, handle.isAdaptive, handle.alignVideoSizeV21), width, height, options, callbacks);
        } finally {
            // Both fields are nulled before requeuing so that a later decode never sees this
            // decode's stream or recorded exception.
            exceptionStream.parseSpliceTime = null;
            exceptionStream.TimeSignalCommand = null;
            // Returns the wrapper to the shared pool.
            Queue<BadgeKtBadgedBox2> queue = BadgeKtBadgedBox2.SpliceScheduleCommandComponentSplice;
            // The queue is shared statically, so offers are synchronized on it.
            synchronized (queue) {
                queue.offer(exceptionStream);
            }
            // Only a stream wrapped here gets the final call; a caller's own buffered stream is
            // left to the caller.
            if (ownsStream) {
                recyclableBufferedInputStream.setSkywardsSelectedTab();
            }
        }
    }

    static final class StreamCallbacks implements Handle.childSerializers {
        private final BadgeKtBadgedBox2 exceptionStream;
        private final RecyclableBufferedInputStream bufferedStream;

        StreamCallbacks(RecyclableBufferedInputStream bufferedStream, BadgeKtBadgedBox2 exceptionStream) {
            this.bufferedStream = bufferedStream;
            this.exceptionStream = exceptionStream;
        }

        @Override // com.google.internal.Handle.childSerializers
        public final void refreshFragmentOnUpdateslambda7() {
            RecyclableBufferedInputStream bufferedStream = this.bufferedStream;
            synchronized (bufferedStream) {
                bufferedStream.flushCodec = bufferedStream.buildSeekMap.length;
            }
        }

        @Override // com.google.internal.Handle.childSerializers
        public final void onDecodeComplete(accessinvokeSuspendisOvershot pool, Bitmap bitmap) throws IOException {
            // When the wrapper recorded an IOException during reading, any decoded bitmap goes
            // back to the pool and the exception is rethrown, so a failed read is not returned as
            // a bitmap.
            IOException exception = this.exceptionStream.parseSpliceTime;
            if (exception != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw exception;
            }
        }
    }

    @Override // com.google.internal.LazyDslKtitems8
    public final LazyGridDslKtitemsIndexed4<Bitmap> deserialize(Object source, int width, int height, LazyDslKtitems5 options) throws IOException {
        return decode((InputStream) source, width, height, options);
    }

    @Override // com.google.internal.LazyDslKtitems8
    public final boolean Aircraftserializer(Object source, LazyDslKtitems5 options) throws IOException {
        return Handle.refreshFragmentOnUpdateslambda5lambda4();
    }
}
