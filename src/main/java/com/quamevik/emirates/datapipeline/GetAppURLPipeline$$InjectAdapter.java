/*
 * Dagger binding that builds GetAppURLPipeline objects. attach asks the Linker for the four
 * constructor bindings and for the members binding of DataPipeline. get calls the constructor with
 * their values and then runs members injection on the new object, while injectMembers runs only
 * that second step on an object that already exists. attach must run before get or injectMembers,
 * because the binding fields stay null until then.
 */
package com.quamevik.emirates.datapipeline;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that creates GetAppURLPipeline instances and injects their pipeline members.
 * 
 */
public final class GetAppURLPipeline$$InjectAdapter extends Binding
        implements
            MembersInjector,
            Provider {
    /**
     * Set by attach; get asks each binding for a value on every call, so whether instances are
     * shared depends on those bindings.
     */
    private Binding<com.quamevik.datapipeline.Cache<byte[]>> cache;

    private Binding<com.quamevik.emirates.datapipeline.request.GetAppURLRequest> request;

    private Binding<com.quamevik.emirates.datapipeline.parse.GetAppURLParser> parser;

    private Binding<com.quamevik.emirates.datapipeline.store.NoOpStore> store;

    /**
     * Members binding of the DataPipeline supertype; only its injectMembers is called, so it never
     * constructs anything.
     */
    private Binding<com.quamevik.datapipeline.DataPipeline> dataPipeline;

    @Override
    public Object get() {
        // Arguments are fetched in constructor order: cache, request, parser, store.
        GetAppURLPipeline pipeline = new GetAppURLPipeline(
                this.cache.get(),
                this.request.get(),
                this.parser.get(),
                this.store.get());
        // Constructor injection alone leaves the inherited DataPipeline fields unset, so they are
        // injected before the object is handed out.
        this.injectPipeline(pipeline);
        return pipeline;
    }

    @Override
    public void injectMembers(Object object) {
        // The cast throws ClassCastException for anything that is not a GetAppURLPipeline.
        this.injectPipeline((GetAppURLPipeline) object);
    }

    @SuppressWarnings("unchecked")
    public GetAppURLPipeline$$InjectAdapter() {
        // The provide key is the class name and the members key adds the members/ prefix; false
        // marks the binding as not singleton, so each get builds a new pipeline.
        super("com.quamevik.emirates.datapipeline.GetAppURLPipeline",
                "members/com.quamevik.emirates.datapipeline.GetAppURLPipeline", false,
                GetAppURLPipeline.class);
    }

    /**
     * Requests the bindings for the constructor arguments and the inherited pipeline members.
     * 
     * @param linker
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // Each key string must match its provider's key exactly, including the generic part in
        // Cache<byte[]>.
        this.cache = (Binding<com.quamevik.datapipeline.Cache<byte[]>>) linker.requestBinding(
                "com.quamevik.datapipeline.Cache<byte[]>", GetAppURLPipeline.class,
                this.getClass().getClassLoader());
        this.request = (Binding<com.quamevik.emirates.datapipeline.request.GetAppURLRequest>) linker.requestBinding(
                "com.quamevik.emirates.datapipeline.request.GetAppURLRequest",
                GetAppURLPipeline.class, this.getClass().getClassLoader());
        this.parser = (Binding<com.quamevik.emirates.datapipeline.parse.GetAppURLParser>) linker.requestBinding(
                "com.quamevik.emirates.datapipeline.parse.GetAppURLParser",
                GetAppURLPipeline.class, this.getClass().getClassLoader());
        this.store = (Binding<com.quamevik.emirates.datapipeline.store.NoOpStore>) linker.requestBinding(
                "com.quamevik.emirates.datapipeline.store.NoOpStore", GetAppURLPipeline.class,
                this.getClass().getClassLoader());
        // The members/ key asks for the injector of DataPipeline's fields rather than for an
        // instance; only this request passes the two extra flags.
        this.dataPipeline = (Binding<com.quamevik.datapipeline.DataPipeline>) linker.requestBinding(
                "members/com.quamevik.datapipeline.DataPipeline", GetAppURLPipeline.class,
                this.getClass().getClassLoader(), false, true);
    }

    /**
     * Adds the constructor bindings to the required set and the members binding to the injectable set.
     * 
     * @param required
     * @param injectable
     */
    @SuppressWarnings("unchecked")
    @Override
    public void getDependencies(Set required, Set injectable) {
        // Constructor inputs are required because get cannot build the object without them.
        required.add(this.cache);
        required.add(this.request);
        required.add(this.parser);
        required.add(this.store);
        // The supertype members binding goes in the injectable set instead.
        injectable.add(this.dataPipeline);
    }

    private void injectPipeline(GetAppURLPipeline object) {
        // Delegates to the supertype injector; this adapter injects no fields declared on
        // GetAppURLPipeline itself.
        this.dataPipeline.injectMembers(object);
    }
}
