package com.google.internal;

/**
 * Holds no state; every call returns the same object whatever is passed in.
 */
public final class MinimumInteractiveComponentSizeModifier implements validateVisaForm {
    // The supplied callable is ignored; the application instance is returned directly.
    @Override
    public final Object apply(Object callable) throws Exception {
        return com.dalrobex.EmiratesApplication.onAuthCodeReceivedlambda5();
    }
}
