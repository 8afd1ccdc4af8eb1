/*
 * Exposes one eagerly created SharedService instance that every caller of getInstance receives.
 */
package com.google.internal;

public final class SharedServiceHolder {
    private static final SharedService instance = new SharedService();

    public static final SharedService getInstance() {
        return instance;
    }
}
