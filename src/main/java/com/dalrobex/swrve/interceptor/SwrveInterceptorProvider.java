/*
 * Singleton that holds the repository and I/O scheduler and assembles the list of notification
 * interceptors from them. Each call to notificationInterceptors builds fresh instances; the list
 * holds one MarkAsInteractedInterceptor that shares both dependencies.
 */
package com.dalrobex.swrve.interceptor;

import com.dalrobex.internal.data.notificationdb.NotificationRepository;

import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class SwrveInterceptorProvider {

    private final NotificationRepository notificationRepository;
    private final Scheduler scheduler;

    /**
     * The scheduler must be the one bound under the name "ioScheduler".
     */
    @Inject
    public SwrveInterceptorProvider(NotificationRepository notificationRepository,
                                    @Named("ioScheduler") Scheduler scheduler) {
        this.notificationRepository = notificationRepository;
        this.scheduler = scheduler;
    }

    public List<NotificationInterceptor> notificationInterceptors() {

        // Capacity 0 only sets the starting size and the list grows on add; each caller gets a new
        // mutable list, so changing it does not affect later calls.
        List<NotificationInterceptor> notificationInterceptors = new ArrayList<>(0);
        notificationInterceptors.add(markAsInteractedInterceptor(notificationRepository, scheduler));
        return notificationInterceptors;
    }


    private NotificationInterceptor markAsInteractedInterceptor(NotificationRepository notificationRepository,
                                                                Scheduler scheduler) {
        return new MarkAsInteractedInterceptor(notificationRepository, scheduler);
    }
}
