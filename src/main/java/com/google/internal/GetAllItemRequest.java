/*
 * Holds a detached copy of one encoded output sample. The constructor copies the source's
 * BufferInfo with the offset reset to 0, and copies the bytes from offset to offset+size into a
 * new heap buffer, so this object can still be read after the source buffer is reused. It also
 * creates a future through prepareFromSearch.childSerializers and takes its completer out through
 * an AtomicReference; close completes it with null. The getters report the copied timestamp, size,
 * key-frame flag, buffer and info.
 */
package com.google.internal;

import android.media.MediaCodec;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class GetAllItemRequest implements onShoppingCartDeleted {
	private final ListenableFuture<Void> future;
	private final ByteBuffer byteBuffer;
	private final prepareFromSearch.deserialize<Void> subscription;
	private final MediaCodec.BufferInfo bufferInfo;

	public GetAllItemRequest(onShoppingCartDeleted noShoppingCartDataListener) {
		MediaCodec.BufferInfo outputBufferInfo = noShoppingCartDataListener.getBufferInfo();
		MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
		// The offset becomes 0 because the copied bytes start at index 0 of the new buffer; offset
		// 16 and size 100 give offset 0 and size 100.
		bufferInfo.set(0, outputBufferInfo.size, outputBufferInfo.presentationTimeUs, outputBufferInfo.flags);
		this.bufferInfo = bufferInfo;
		ByteBuffer outputBuffer = noShoppingCartDataListener.getByteBuffer();
		MediaCodec.BufferInfo outputBufferInfo2 = noShoppingCartDataListener.getBufferInfo();
		((Buffer) outputBuffer).position(outputBufferInfo2.offset);
		((Buffer) outputBuffer).limit(outputBufferInfo2.offset + outputBufferInfo2.size);
		ByteBuffer ourOutputBuffer = ByteBuffer.allocate(outputBufferInfo2.size);
		ourOutputBuffer.order(outputBuffer.order());
		ourOutputBuffer.put(outputBuffer);
		((Buffer) ourOutputBuffer).flip();
		this.byteBuffer = ourOutputBuffer;

		AtomicReference<prepareFromSearch.deserialize<Void>> cancellerReference = new AtomicReference<>(null);
		this.future = prepareFromSearch.childSerializers(new onShoppingCartReceived(cancellerReference));
		this.subscription = cancellerReference.get();
	}

	@Override
	public final long unregisterAirportInfo() {
		return this.bufferInfo.presentationTimeUs;
	}

	@Override
	public final long size() {
		return this.bufferInfo.size;
	}

	@Override
	public final boolean unregisterAnalytics() {
		return (this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
	}

	@Override
	public final void close() {
		this.subscription.FareOptionsTabsComponentModelserializer(null);
	}

	@Override
	public final ByteBuffer getByteBuffer() {
		return this.byteBuffer;
	}

	@Override
	public final MediaCodec.BufferInfo getBufferInfo() {
		return this.bufferInfo;
	}
}
