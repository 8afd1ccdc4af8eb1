/*
 * Wraps the callback-based ImageUtils decoding of a byte array in an RxJava Observable created
 * with Observable.create, so decoding starts only when someone subscribes and runs again for each
 * new subscriber.
 */
package com.dalrobex.common.bitmap;

import android.graphics.Bitmap;

import com.dalrobex.base.utils.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import javax.annotation.Nonnull;

public class BitmapConverterImpl implements BitmapConverter {

    @Override
    public Observable<Bitmap> create(byte[] bytes) {
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) {
                ImageUtils.INSTANCE.getBitmapFrom(bytes, new ImageUtils.Callback<Bitmap>() {
                    @Override
                    public void onSuccess(@Nonnull Bitmap data) {
                        // On success exactly one Bitmap is emitted and the stream completes right
                        // after.
                        emitter.onNext(data);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure() {
                        // The failure callback carries no cause, so this fixed-message Exception
                        // is the only error detail subscribers get.
                        emitter.onError(new Exception("Could not create Bitmap from byte array"));
                    }
                });
            }
        });
    }
}
