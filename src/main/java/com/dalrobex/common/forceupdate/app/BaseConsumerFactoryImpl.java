/*
 * Creates a new BaseConsumer for each callback, reaching BaseConsumer's package-private
 * constructor from the same package.
 */
package com.dalrobex.common.forceupdate.app;

import io.reactivex.functions.Consumer;

public class BaseConsumerFactoryImpl implements BaseConsumerFactory {

    @Override
    public Consumer<Throwable> make(BaseConsumerCallback baseConsumerCallback) {
        return new BaseConsumer(baseConsumerCallback);
    }
}
