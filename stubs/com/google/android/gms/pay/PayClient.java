/*
 * Stand-in for the wallet (Pay) API client of Play services (see Pay): no wallet is present, so
 * the availability of any request type is reported as not eligible.
 */
package com.google.android.gms.pay;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public interface PayClient {
    default Task<Integer> getPayApiAvailabilityStatus(int requestType) {
        return Tasks.forResult(PayApiAvailabilityStatus.NOT_ELIGIBLE);
    }
}
