/*
 * One-method contract that maps one X509Certificate to another X509Certificate.
 */
package com.google.internal;

import java.security.cert.X509Certificate;

public interface GooglePayResponseserializer {
    X509Certificate deserialize(X509Certificate certificate);
}
