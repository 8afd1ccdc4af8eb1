package aero.panasonic.inflight.services.ifeservice;

import java.util.TimerTask;

/**
 * Timer task that notifies its owner when the timer fires.
 */
final class ContentTypeTask extends TimerTask {

    private TimerOwner owner;

    ContentTypeTask(TimerOwner file) {
        owner = file;
    }

    /**
     * Runs on the Timer's thread, so onTimerTick is called on that thread.
     */
    @Override
    public final void run() {
        owner.onTimerTick();
    }
}
