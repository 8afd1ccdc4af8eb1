/*
 * Supplies activity-level bindings: the host Activity (also bound as Context), its LoaderManager,
 * and helpers built on that Context for dialogs, spans, colors, strings and response mapping.
 * Either constructor fills the two fields, and each provider derives from them or from other
 * bindings. No provider is scoped, so each injection point gets a fresh helper wrapping the same
 * activity.
 */
package com.quamevik.emirates.injection.modules;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

import o.Tridion;
import o.ColorProvider;
import o.AndroidSpanMaker;
import o.SpanMaker;
import o.StringProvider;
import o.AndroidStringProvider;
import o.AndroidColorProvider;
import o.AndroidDialogMaker;
import o.ResponseMapper;
import o.DialogMaker;
import o.AndroidResponseMapper;
import o.BaseConsumerFactory;
import o.DefaultBaseConsumerFactory;
import o.HostActivity2;
import o.LoaderManager;

@Module
public final class ActivityContextModule {

    protected final Activity activity;
    protected final LoaderManager loaderManager;

    public ActivityContextModule(HostActivity2 activity) {
        this.loaderManager = activity.getSupportLoaderManager();
        this.activity = activity;
    }

    /**
     * The fragment must already be attached, because getActivity() returns null otherwise and
     * every Activity or Context binding would then be null.
     */
    public ActivityContextModule(Fragment fragment) {
        this.loaderManager = fragment.getLoaderManager();
        this.activity = fragment.getActivity();
    }

    @Provides
    public final Activity provideFragmentActivity() {
        return this.activity;
    }

    @Provides
    public final Context provideContext() {
        // The activity itself is bound as Context, not the application context, so the helpers
        // below are tied to this activity.
        return this.activity;
    }

    @Provides
    public final LoaderManager provideLoaderManager() {
        return this.loaderManager;
    }

    @Provides
    public final DialogMaker provideDialogMaker(Context context, Tridion contentProvider) {
        return new AndroidDialogMaker(contentProvider, context);
    }

    @Provides
    public final SpanMaker provideSpanMaker(Context context) {
        return new AndroidSpanMaker(context);
    }

    @Provides
    public final ColorProvider provideColorProvider(Context context) {
        return new AndroidColorProvider(context);
    }

    @Provides
    public final StringProvider provideStringProvider(Context context) {
        return new AndroidStringProvider(context);
    }

    @Provides
    public final ResponseMapper provideDrawableProvider(Context context) {
        return new AndroidResponseMapper(context);
    }

    @Provides
    public final BaseConsumerFactory provideBaseConsumerFactory(DialogMaker dialogMaker) {
        // Uses the activity field directly, alongside the DialogMaker resolved from the graph.
        return new DefaultBaseConsumerFactory(dialogMaker, activity);
    }

}
