/*
 * Declares creation of an RxJava error Consumer bound to a given callback.
 */
package com.dalrobex.common.forceupdate.app;

import io.reactivex.functions.Consumer;

public interface BaseConsumerFactory {
    Consumer<Throwable> make(BaseConsumerCallback baseConsumerCallback);
}
