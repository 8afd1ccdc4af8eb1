/*
 * Debounces state values. setPaState records the latest value with a timestamp. A background
 * looper thread checks it every 100 ms and hands it to the listener, on that thread, once the
 * value has held for 100 ms. The pending and last-dispatched states are shared between caller
 * threads and the worker. onDestroy stops the checks and ends the thread.
 */
package aero.panasonic.inflight.services.data.iicore.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class PAEventManager {

    private PaState lastState;
    private PaState pendingState;
    private OnPaStateChangListener listener;
    private PaStateWorker worker;

    public interface OnPaStateChangListener {
        void onPaStateChanged(int state);
    }

    public PAEventManager(OnPaStateChangListener listener) {
        this.listener = listener;
        worker = new PaStateWorker("PAEventManager");
        // The handler exists only once the looper is prepared, so a value set before then is
        // queued by the check in onLooperPrepared.
        worker.start();
    }

    final class PaState {

        long timestamp;
        int state;

        public PaState(int state) {
            timestamp = System.currentTimeMillis();
            this.state = state;
        }

        @Override
        public final boolean equals(Object obj) {
            return obj instanceof PaState && ((PaState) obj).state == state;
        }

        @Override
        public final int hashCode() {
            return state;
        }
    }

    final class PaStateWorker extends HandlerThread {

        private Handler handler;

        public PaStateWorker(String name) {
            super(name);
        }

        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();

            handler = new Handler() {
                @Override
                public final void handleMessage(Message msg) {
                    if (pendingState != null && !pendingState.equals(lastState)) {
                        // Dispatch only once the state has been stable for 100 ms
                        if (System.currentTimeMillis() - pendingState.timestamp >= 100) {
                            dispatchPendingState();
                        } else {
                            addToQueue();
                        }
                    }
                }
            };

            if (pendingState != null && handler != null) {
                handler.sendEmptyMessageDelayed(0, 100);
            }
        }

        public final void addToQueue() {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(0, 100);
            }
        }

        public final void removeFromQueue() {
            if (handler != null) {
                handler.removeMessages(0);
                // Nulling the handler turns any later addToQueue call into a no-op.
                handler = null;
            }
        }
    }

    public synchronized void setPaState(int state) {
        pendingState = new PaState(state);

        if (!pendingState.equals(lastState)) {
            worker.addToQueue();
        }
    }

    private synchronized void dispatchPendingState() {
        if (pendingState != null) {
            lastState = pendingState;
            pendingState = null;

            if (listener != null) {
                listener.onPaStateChanged(lastState.state);
            }
        }
    }

    public void onDestroy() {
        if (worker != null) {
            worker.removeFromQueue();
            worker.quit();
            worker = null;
        }
    }
}
