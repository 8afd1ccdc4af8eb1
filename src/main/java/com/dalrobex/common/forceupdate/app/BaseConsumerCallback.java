/*
 * Lists the callbacks BaseConsumer picks between by error type; onDialogDismissed is optional and
 * does nothing by default.
 */
package com.dalrobex.common.forceupdate.app;

public interface BaseConsumerCallback {
    void onForceUpdateError(String msg);

    void doOnError(Throwable throwable);

    void onBeforeForceUpdateErrorShown();

    void onUnAuthorizedException();

    default void onDialogDismissed() {
    }
}
