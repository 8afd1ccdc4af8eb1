/*
 * Class with no members whose private constructor blocks instances from outside.
 */
package com.google.internal;

public final class NonInstantiable {
    private NonInstantiable() {
    }
}
