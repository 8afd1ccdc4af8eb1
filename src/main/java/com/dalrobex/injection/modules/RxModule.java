/*
 * Dagger module offering four RxJava Scheduler bindings told apart only by @Named strings: io,
 * computation, Android main thread and single thread. Injection sites must use the exact same
 * names. None is scoped, though RxJava returns shared scheduler instances.
 */
package com.dalrobex.injection.modules;

import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;

@dagger.Module
public class RxModule {

    @Provides
    @Named ("ioScheduler")
    Scheduler ioScheduler() {
        return Schedulers.io();
    }

    @Provides
    @Named ("computationScheduler")
    Scheduler computationScheduler() {
        return Schedulers.computation();
    }

    @Provides
    @Named ("mainThreadScheduler")
    Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @Named ("singleThreadScheduler")
    Scheduler singleThreadScheduler() {
        return Schedulers.single();
    }
}
