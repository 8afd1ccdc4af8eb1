/*
 * Volley response delivery whose executor runs each posted delivery at once on the thread that
 * posts it, with no hand-off to another thread.
 */
package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.ExecutorDelivery;

import java.util.concurrent.Executor;

final class ImmediateResponseDelivery extends ExecutorDelivery {
    public ImmediateResponseDelivery() {
        super(new Executor() {
            @Override
            public void execute(Runnable command) {
                Log.v("ImmediateResponseDelivery", "Executing DeliveryResponse");
                command.run();
            }
        });
    }
}
