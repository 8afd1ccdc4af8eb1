/*
 * Stand-in for the identity-document and payment-card scanning SDK (not served by any registry).
 * This device has no scanner: the platform reports itself unsupported, so the app offers no scan.
 */
package com.jumio.netverify.sdk.enums;

public enum NVGender {
    M, F
}
