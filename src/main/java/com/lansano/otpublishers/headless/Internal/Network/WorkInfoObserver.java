/*
 * Bridges WorkManager updates to an OTNetworkRequestCallback: each WorkInfo reaching onChanged is
 * checked, and once finished the callback learns whether it succeeded.
 */
package com.lansano.otpublishers.headless.Internal.Network;

import androidx.work.WorkInfo;

import androidx.lifecycle.Observer;
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback;

public final class WorkInfoObserver implements Observer {
    public final OTNetworkRequestCallback callback;

    public WorkInfoObserver(OTNetworkRequestCallback oTNetworkRequestCallback) {
        this.callback = oTNetworkRequestCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        OTNetworkRequestCallback oTNetworkRequestCallback = this.callback;
        // The raw Observer type delivers Object, so the value is cast; a null update is ignored.
        WorkInfo workInfo = (WorkInfo) obj;
        if (workInfo != null) {
            WorkInfo.State state = workInfo.getState();
            // Reports completion once the work has reached a terminal state.
            if (state.isFinished()) {
                // Only SUCCEEDED counts as success; FAILED and CANCELLED both report false.
                oTNetworkRequestCallback.onCompletion(state == WorkInfo.State.SUCCEEDED);
            }
        }
    }
}
