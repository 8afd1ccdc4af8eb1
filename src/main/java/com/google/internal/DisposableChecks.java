/*
 * Declares three boolean checks, each applied to a DisposableHandle.
 */
package com.google.internal;

public interface DisposableChecks {
    boolean checkFirst(DisposableHandle disposable);

    boolean checkSecond(DisposableHandle disposable);

    boolean checkThird(DisposableHandle disposable);
}
