/*
 * Declares an RxJava conversion of a byte array into an Observable that emits a Bitmap.
 */
package com.dalrobex.common.bitmap;

import android.graphics.Bitmap;

import io.reactivex.Observable;

public interface BitmapConverter {
    Observable<Bitmap> create(byte[] data);
}
