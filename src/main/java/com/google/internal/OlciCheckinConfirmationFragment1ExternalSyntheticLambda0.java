/*
 * Adapts a Function0 to one whose result is always Unit: invoke runs the held action once and
 * drops its return value.
 */
package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OlciCheckinConfirmationFragment1ExternalSyntheticLambda0 implements Function0 {
    public final Function0 lambdaarrangeTimeout0comgooglefirebasemessagingWithinAppServiceConnectionBindRequest;

    public OlciCheckinConfirmationFragment1ExternalSyntheticLambda0(Function0 action) {
        this.lambdaarrangeTimeout0comgooglefirebasemessagingWithinAppServiceConnectionBindRequest = action;
    }

    @Override
    public final Object invoke() {
        // An exception thrown by the action propagates, and Unit is then not returned.
        this.lambdaarrangeTimeout0comgooglefirebasemessagingWithinAppServiceConnectionBindRequest.invoke();
        return Unit.INSTANCE;
    }
}
