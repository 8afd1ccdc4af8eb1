/*
 * Flags a stored notification as interacted. The track id is read from the parameter map, the
 * matching record is loaded from the repository, its interacted flag is set and it is written
 * back, all in one Rx chain that is subscribed and then left to run. A missing record is logged
 * and treated as success. The state argument is not used.
 */
package com.dalrobex.swrve.interceptor;

import androidx.room.EmptyResultSetException;

import com.dalrobex.internal.data.notificationdb.NotificationRepository;
import com.dalrobex.internal.data.notificationdb.local.GeneralNotificationModel;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.Map;

import timber.log.Timber;

/**
 * Make engaged notification interacted.
 */
public class MarkAsInteractedInterceptor implements NotificationInterceptor {

    private final NotificationRepository notificationRepository;
    private final Scheduler scheduler;

    public MarkAsInteractedInterceptor(NotificationRepository notificationRepository,
                                       Scheduler scheduler) {
        this.notificationRepository = notificationRepository;
        this.scheduler = scheduler;
    }

    @Override
    public void intercept(final Map<String, Object> params, final String state) {
        final String trackId = getTrackId(params);
        // Subscription happens on the injected scheduler and the Disposable from subscribe is not
        // kept, so with an asynchronous scheduler intercept returns before the update finishes.
        notificationRepository.getGeneralNotification(trackId).subscribeOn(scheduler)
                .flatMapCompletable(new Function<GeneralNotificationModel, CompletableSource>() {
                    @Override
                    public CompletableSource apply(GeneralNotificationModel generalNotificationModel) {

                        generalNotificationModel.setInteracted(true);
                        return notificationRepository.updateNotification(generalNotificationModel);
                    }
                }).onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                                         @Override
                                         public CompletableSource apply(Throwable throwable) {
                                             // EmptyResultSetException means the lookup found no
                                             // row for the track id; that case is logged and
                                             // completes normally, while any other error is passed
                                             // on unchanged.
                                             if (throwable instanceof EmptyResultSetException) {

                                                 Timber.e("(AA-7863)" + "Pre Requisites:\nFAILED: Silent notification will be received by the apps before push notification.");
                                                 return Completable.complete();
                                             }


                                             return Completable.error(throwable);
                                         }
                                     }
        ).subscribe();
    }

    /**
     * Reads the "trackID" entry; a missing key yields null, and a value that is not a String fails
     * the cast.
     */
    private String getTrackId(Map<String, Object> params) {
        return (String) params.get("trackID");
    }
}
