/*
 * Dagger binding that builds GetKeyPipeline from a byte-array cache and the key request, parser
 * and store. It then injects the fields inherited from DataPipeline. attach must fill the bindings
 * before get or injectMembers is called.
 */
package com.quamevik.emirates.datapipeline;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetKeyPipeline$$InjectAdapter extends Binding
	implements MembersInjector, Provider
{
	/**
	 * Null until attach runs; calling get or injectMembers before that throws
	 * NullPointerException.
	 */
	private Binding<com.quamevik.datapipeline.Cache<byte[]>> cache;
	private Binding<com.quamevik.emirates.datapipeline.request.GetKeyRequest> request;
	private Binding<com.quamevik.emirates.datapipeline.parse.GetKeyParser> parser;
	private Binding<com.quamevik.emirates.datapipeline.store.GetKeyStore> store;
	private Binding<com.quamevik.datapipeline.DataPipeline> dataPipeline;

	@Override
	public Object get()
	{
		// Builds the pipeline from fresh values of the four constructor bindings, in parameter
		// order.
		GetKeyPipeline pipeline = new GetKeyPipeline(this.cache.get(),
				this.request.get(),
				this.parser.get(),
				this.store.get());
		// Superclass fields are injected after construction and before the pipeline is returned.
		this.injectPipeline(pipeline);
		return pipeline;
	}

	@Override
	public void injectMembers(Object object)
	{
		this.injectPipeline((GetKeyPipeline) object);
	}

	@SuppressWarnings("unchecked")
	public GetKeyPipeline$$InjectAdapter()
	{
		// Not singleton, so each get call yields a new GetKeyPipeline.
		super("com.quamevik.emirates.datapipeline.GetKeyPipeline", "members/com.quamevik.emirates.datapipeline.GetKeyPipeline", false, GetKeyPipeline.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker)
	{
		this.cache = (Binding<com.quamevik.datapipeline.Cache<byte[]>>) linker.requestBinding("com.quamevik.datapipeline.Cache<byte[]>", GetKeyPipeline.class, this.getClass().getClassLoader());
		this.request = (Binding<com.quamevik.emirates.datapipeline.request.GetKeyRequest>) linker.requestBinding("com.quamevik.emirates.datapipeline.request.GetKeyRequest", GetKeyPipeline.class, this.getClass().getClassLoader());
		this.parser = (Binding<com.quamevik.emirates.datapipeline.parse.GetKeyParser>) linker.requestBinding("com.quamevik.emirates.datapipeline.parse.GetKeyParser", GetKeyPipeline.class, this.getClass().getClassLoader());
		this.store = (Binding<com.quamevik.emirates.datapipeline.store.GetKeyStore>) linker.requestBinding("com.quamevik.emirates.datapipeline.store.GetKeyStore", GetKeyPipeline.class, this.getClass().getClassLoader());
		// Requests DataPipeline's members injector rather than an instance, hence the members/
		// key.
		this.dataPipeline = (Binding<com.quamevik.datapipeline.DataPipeline>) linker.requestBinding("members/com.quamevik.datapipeline.DataPipeline", GetKeyPipeline.class, this.getClass().getClassLoader(), false, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getDependencies(Set set, Set set2)
	{
		// set receives the required constructor bindings.
		set.add(this.cache);
		set.add(this.request);
		set.add(this.parser);
		set.add(this.store);
		// set2 receives the superclass members binding as injectable.
		set2.add(this.dataPipeline);
	}

	private void injectPipeline(GetKeyPipeline object)
	{
		this.dataPipeline.injectMembers(object);
	}
}
