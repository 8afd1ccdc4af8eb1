/*
 * Dagger binding that creates GetAppVersionBasedTextPipeline objects from a byte-array cache and
 * the matching request, parser and store, then injects the members inherited from DataPipeline.
 * attach resolves the five bindings through the Linker, and getDependencies reports them for graph
 * validation. get and injectMembers use those bindings afterwards, so attach has to run first or
 * the fields are still null.
 */
package com.quamevik.emirates.datapipeline;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetAppVersionBasedTextPipeline$$InjectAdapter extends Binding
        implements
            MembersInjector,
            Provider {
    /**
     * Holds a binding resolved in attach, not the dependency itself; get pulls a value from it on
     * every call.
     */
    private Binding<com.quamevik.datapipeline.Cache<byte[]>> cache;

    private Binding<com.quamevik.emirates.datapipeline.request.GetAppVersionBasedTextRequest> request;

    private Binding<com.quamevik.emirates.datapipeline.parse.GetAppVersionBasedTextParser> parser;

    private Binding<com.quamevik.emirates.datapipeline.store.GetAppVersionBasedTextStore> store;

    /**
     * Members-only binding for the DataPipeline superclass, used to fill its injected fields after
     * construction.
     */
    private Binding<com.quamevik.datapipeline.DataPipeline> dataPipeline;

    @Override
    public Object get() {
        // Arguments follow the constructor's parameter order: cache, request, parser, store.
        GetAppVersionBasedTextPipeline pipeline = new GetAppVersionBasedTextPipeline(
                this.cache.get(),
                this.request.get(),
                this.parser.get(),
                this.store.get());
        // Runs superclass field injection before the pipeline is returned, so callers never
        // receive it half injected.
        this.injectPipeline(pipeline);
        return pipeline;
    }

    @Override
    public void injectMembers(Object object) {
        // Used when the object already exists; the cast fails with ClassCastException for any
        // other type.
        this.injectPipeline((GetAppVersionBasedTextPipeline) object);
    }

    @SuppressWarnings("unchecked")
    public GetAppVersionBasedTextPipeline$$InjectAdapter() {
        // false makes the binding unscoped, so each get returns a new pipeline rather than a
        // cached one.
        super(
                "com.quamevik.emirates.datapipeline.GetAppVersionBasedTextPipeline",
                "members/com.quamevik.emirates.datapipeline.GetAppVersionBasedTextPipeline",
                false, GetAppVersionBasedTextPipeline.class);
    }

    /**
     * Looks up each dependency by its key string; the Cache key must be written exactly as
     * Cache<byte[]> to match its provider.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        this.cache = (Binding<com.quamevik.datapipeline.Cache<byte[]>>) linker.requestBinding(
                "com.quamevik.datapipeline.Cache<byte[]>", GetAppVersionBasedTextPipeline.class,
                this.getClass().getClassLoader());
        this.request = (Binding<com.quamevik.emirates.datapipeline.request.GetAppVersionBasedTextRequest>) linker
                .requestBinding(
                        "com.quamevik.emirates.datapipeline.request.GetAppVersionBasedTextRequest",
                        GetAppVersionBasedTextPipeline.class, this.getClass().getClassLoader());
        this.parser = (Binding<com.quamevik.emirates.datapipeline.parse.GetAppVersionBasedTextParser>) linker
                .requestBinding(
                        "com.quamevik.emirates.datapipeline.parse.GetAppVersionBasedTextParser",
                        GetAppVersionBasedTextPipeline.class, this.getClass().getClassLoader());
        this.store = (Binding<com.quamevik.emirates.datapipeline.store.GetAppVersionBasedTextStore>) linker
                .requestBinding(
                        "com.quamevik.emirates.datapipeline.store.GetAppVersionBasedTextStore",
                        GetAppVersionBasedTextPipeline.class, this.getClass().getClassLoader());
        // Only this request uses the members/ prefix and the two extra flags, because it asks for
        // field injection of the superclass rather than for an instance.
        this.dataPipeline = (Binding<com.quamevik.datapipeline.DataPipeline>) linker.requestBinding(
                "members/com.quamevik.datapipeline.DataPipeline",
                GetAppVersionBasedTextPipeline.class, this.getClass().getClassLoader(), false, true);
    }

    /**
     * Sorts the bindings for graph checks: the four constructor inputs are required, and the
     * superclass injector is injectable.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void getDependencies(Set required, Set injectable) {
        required.add(this.cache);
        required.add(this.request);
        required.add(this.parser);
        required.add(this.store);
        injectable.add(this.dataPipeline);
    }

    private void injectPipeline(GetAppVersionBasedTextPipeline object) {
        // All member injection goes through the DataPipeline binding; no fields of this subclass
        // are injected here.
        this.dataPipeline.injectMembers(object);
    }
}
