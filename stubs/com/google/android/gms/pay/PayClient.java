/*
 * Stand-in for the wallet SDK's client (play-services-pay, not served by any registry). No wallet
 * is installed here, so every availability request completes with NOT_ELIGIBLE, never AVAILABLE.
 */
package com.google.android.gms.pay;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PayClient {
    public static final int AVAILABLE = 0;
    public static final int NOT_ELIGIBLE = 2;

    PayClient() {
    }

    public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(NOT_ELIGIBLE);
    }
}
