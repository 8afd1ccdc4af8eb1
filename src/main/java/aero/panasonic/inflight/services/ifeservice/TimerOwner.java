package aero.panasonic.inflight.services.ifeservice;

/**
 * Owner of a {@link ContentTypeTask}, told each time its timer fires.
 */
interface TimerOwner {
    void onTimerTick();
}
