/*
 * Callback with one no-argument method, used to signal completion.
 */
package com.google.internal;

interface CompletionCallback {
    void complete();
}
