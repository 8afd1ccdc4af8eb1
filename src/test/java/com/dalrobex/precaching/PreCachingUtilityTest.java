/*
 * Calls scheduleFoodAndBeverageCaching on a WorkManager bound to the started device and reads back
 * each booking's unique work. It checks four things: the initial delay matches the requested time;
 * a repeat with the same time keeps the work's id; another time yields a different unfinished
 * work; and a past time gives zero delay. All work is cancelled at the end so nothing runs after
 * the test.
 */
package com.dalrobex.precaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalrobex.startup.Device;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The trip's dining work waits until the time asked for; asked again for the same time it keeps
 * the queued work, for another time it replaces it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PreCachingUtilityTest {

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3_600_000L;

    @Test
    public void theDiningWorkWaitsForItsTimeAndIsQueuedOnceABooking() throws Exception {
        WorkManager workManager = WorkManager.getInstance(Device.start());
        // The trampoline scheduler runs the utility's work on the calling thread.
        PreCachingUtility preCaching = new PreCachingUtility(workManager, Schedulers.trampoline());
        long inAnHour = System.currentTimeMillis() + HOUR;

        preCaching.scheduleFoodAndBeverageCaching(inAnHour, "SMITH", "EK7QX2");
        WorkInfo queued = queued(workManager, null);
        assertEquals(WorkInfo.State.ENQUEUED, queued.getState());
        // The delay must lie within the minute below one hour, allowing for time passed since
        // inAnHour was taken; for example 3,599,950 passes, while 3,540,000 fails because the
        // bound is strict.
        assertTrue(String.valueOf(queued.getInitialDelayMillis()),
                queued.getInitialDelayMillis() > HOUR - 60_000 && queued.getInitialDelayMillis() <= HOUR);

        preCaching.scheduleFoodAndBeverageCaching(inAnHour, "SMITH", "EK7QX2");
        // The pause gives a replacing enqueue time to show up before the id is compared.
        Thread.sleep(500);
        assertEquals("the same time keeps the queued work", queued.getId(), queued(workManager, null).getId());

        preCaching.scheduleFoodAndBeverageCaching(inAnHour + HOUR, "SMITH", "EK7QX2");
        // Passing the old id makes queued wait for an unfinished work other than it, and that
        // work's id must differ.
        assertNotEquals(queued.getId(), queued(workManager, queued.getId()).getId());

        // A second booking keeps this work apart from the first booking's unique work.
        preCaching.scheduleFoodAndBeverageCaching(System.currentTimeMillis() - HOUR, "JONES", "EK8RY3");
        WorkInfo past = null;
        for (int i = 0; i < 50 && past == null; i++) {
            Thread.sleep(100);
            List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("DINING_WORK_EK8RY3").get();
            past = work.isEmpty() ? null : work.get(0);
        }
        assertEquals("a past time starts at once", 0L, past.getInitialDelayMillis());
        // Waits for the cancellation's result so no queued work outlives the test.
        workManager.cancelAllWork().getResult().get();
    }

    /** The booking's queued dining work, once it is another than the one given. */
    private static WorkInfo queued(WorkManager workManager, UUID other) throws Exception {
        // Up to 50 rounds of 100 ms; the first unfinished work whose id is not `other` is
        // returned, and a null `other` accepts any, since equals(null) is false.
        for (int i = 0; i < 50; i++) {
            for (WorkInfo info : workManager.getWorkInfosForUniqueWork("DINING_WORK_EK7QX2").get()) {
                if (!info.getState().isFinished() && !info.getId().equals(other)) {
                    return info;
                }
            }
            Thread.sleep(100);
        }
        // Reached only when no matching work appeared within about five seconds.
        throw new AssertionError("no dining work queued");
    }
}
