/*
 * Function whose `apply` ignores its argument and returns whatever `getSegments.access$5500()`
 * produces; it is declared to throw `Exception`.
 */
package com.google.internal;

public final class DeepLinkInformationWithMiles implements validateVisaForm {
    public DeepLinkInformationWithMiles() {
    }

    @Override // com.google.internal.validateVisaForm
    public final Object apply(Object obj) throws Exception {
        return getSegments.access$5500();
    }
}
