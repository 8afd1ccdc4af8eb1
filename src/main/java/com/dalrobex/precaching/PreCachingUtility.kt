package com.dalrobex.precaching

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dalrobex.base.utils.IPreCachingUtility
import com.dalrobex.precaching.workers.OfflineDiningMenuWorker
import io.reactivex.Completable
import io.reactivex.Scheduler
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Helper utility for orchestrating background caching via [WorkManager].
 *
 * This class centralizes the logic for scheduling Food & Beverage and dining content
 * pre-caching work while preventing duplicate jobs for the same PNR. It abstracts
 * WorkManager specifics such as constraints, work policies, and tag-based uniqueness.
 *
 * Key responsibilities:
 * - Compute delayed execution based on the requested caching timestamp.
 * - Apply network, battery, and storage constraints for background work.
 * - Use a deterministic work tag and unique work name to avoid duplicate enqueues.
 * - Forward PNR and last name to the worker via input data.
 *
 * @property workManager WorkManager instance used to enqueue and manage background work.
 * @property ioScheduler RxJava scheduler from which scheduling operations are executed.
 * @see OneTimeWorkRequest
 * @see Constraints
 */
internal class PreCachingUtility(
    private val workManager: WorkManager,
    private val ioScheduler: Scheduler
) : IPreCachingUtility {

    /**
     * Schedules Food & Beverage caching work for a given PNR.
     *
     * The caching is initiated as a one-time [WorkManager] task with network constraints.
     * If previous work exists for the same schedule time (based on tag lookup), the policy avoids
     * replacing the existing job; otherwise, the new work replaces any stale entries.
     *
     * Emits no items and completes once enqueueing is attempted. Failures are swallowed.
     *
     * @param scheduleAt Epoch timestamp (milliseconds) for when the caching should run.
     *                   Used to compute the initial delay; if in the past, work starts immediately.
     * @param lastName Passenger last name used by the worker to fetch data.
     * @param pnr Booking identifier; used for worker input and work naming.
     */
    override fun scheduleFoodAndBeverageCaching(scheduleAt: Long, lastName: String, pnr: String) {
        // Fire-and-forget: the disposable is not kept, so the caller cannot cancel this, and any
        // failure (including from the blocking lookup below) ends as completion.
        Completable.create { emitter ->
            val currentTime = Calendar.getInstance()
            val scheduleAtCalendar = Calendar.getInstance().apply { timeInMillis = scheduleAt }
            // Delay is the time left until scheduleAt, e.g. scheduleAt = now + 3_600_000 gives
            // 3_600_000 ms; zero, negative or past values give 0 so the work can start at once.
            val duration = if (scheduleAt > 0 && scheduleAtCalendar.after(currentTime)) {
                scheduleAtCalendar.timeInMillis - currentTime.timeInMillis
            } else {
                0L
            }
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .build()
            // Tag is keyed by schedule time, while the unique work name below is keyed by PNR.
            val workId = "${DINING_WORK_ID_PREFIX}_$scheduleAt"
            val concurrentFutures = workManager.getWorkInfosByTag(workId)
            // Blocks until WorkManager answers, which is why the chain subscribes on ioScheduler.
            val tasks = concurrentFutures.get()
            // KEEP when any work already carries this schedule-time tag; otherwise REPLACE swaps
            // out whatever is queued under the same PNR name.
            val existingWorkPolicy = if (tasks.isEmpty()) {
                ExistingWorkPolicy.REPLACE
            } else {
                ExistingWorkPolicy.KEEP
            }
            val loadDiningMenuRequest =
                OneTimeWorkRequestBuilder<OfflineDiningMenuWorker>().addTag(workId)
                    .setInputData(
                        workDataOf("pnr" to pnr, "lastName" to lastName)
                    )
                    .setInitialDelay(duration, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints).build()
            // Unique name per PNR allows at most one queued dining job per booking.
            workManager.enqueueUniqueWork(
                "${DINING_WORK_ID_PREFIX}_$pnr",
                existingWorkPolicy,
                loadDiningMenuRequest
            )
            emitter.onComplete()
        }.onErrorComplete().subscribeOn(ioScheduler).subscribe()
    }
}
