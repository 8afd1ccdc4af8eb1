/*
 * Dagger module supplying RxJava schedulers under string qualifiers; consumers such as
 * OpenServicesModule and StartupActivityModule must request them with the exact same @Named value.
 */
package com.quamevik.emirates.injection.modules;

import dagger.Provides;

import javax.inject.Named;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@dagger.Module
public class RxModule {

    @Provides
    @Named("ioScheduler")
    public Scheduler ioScheduler() {
        // Schedulers.io() returns a shared pool, so this unscoped binding still hands out the same
        // scheduler.
        return Schedulers.io();
    }

    @Provides
    @Named("computationScheduler")
    public Scheduler computationScheduler() {
        return Schedulers.computation();
    }

    @Provides
    @Named("mainThreadScheduler")
    public Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @Named("singleThreadScheduler")
    public Scheduler singleThreadScheduler() {
        return Schedulers.single();
    }
}
