/*
 * Encodes a drawable resource by taking its bitmap and passing it to a bitmap encoder, so drawable
 * data can be written to a file the same way as a bitmap.
 */
package com.google.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public final class PercentCornerSize implements LazyDslKtitems4 {

	private final accessinvokeSuspendisOvershot overshot;
	private final LazyDslKtitems4<Bitmap> delegate;

	@Override
	public final boolean Aircraftserializer(final Object item, final File file, final LazyDslKtitems5 lazyDslKtitems5) {
		// The item must wrap a BitmapDrawable; its bitmap is wrapped with overshot before the
		// delegate writes it to file with the same options.
		return this.delegate.Aircraftserializer(new TriStateToggleableElement(((BitmapDrawable) ((LazyGridDslKtitemsIndexed4) item).get()).getBitmap(), this.overshot), file, lazyDslKtitems5);
	}

	public PercentCornerSize(final accessinvokeSuspendisOvershot overshot, final LazyDslKtitems4<Bitmap> delegate) {
		this.overshot = overshot;
		this.delegate = delegate;
	}

	@Override
	public final com.bumptech.glide.load.EncodeStrategy Aircraftserializer(final LazyDslKtitems5 lazyDslKtitems5) {
		// The encode strategy is the delegate's own.
		return this.delegate.Aircraftserializer(lazyDslKtitems5);
	}
}
