/*
 * Dagger 1 provider that builds an EncryptionKeyStore from an IEncryptionService. attach asks the
 * linker for the service binding, getDependencies reports that binding so the graph can link and
 * validate it, and get constructs a new store from the resolved service. attach has to run before
 * get, or the binding field is still null.
 */
package com.quamevik.emirates.datapipeline.store;

import com.quamevik.emirates.domain.service.IEncryptionService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetKeyStore$$InjectAdapter extends Binding<EncryptionKeyStore> implements Provider<EncryptionKeyStore> {
  private Binding<IEncryptionService> encryptionServiceBinding;

  public GetKeyStore$$InjectAdapter() {
    // Provider key and members key are formed from the GetKeyStore name, and false marks the
    // binding as not singleton.
    super("com.quamevik.emirates.datapipeline.store.GetKeyStore", "members/com.quamevik.emirates.datapipeline.store.GetKeyStore", false, EncryptionKeyStore.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    encryptionServiceBinding = (Binding<IEncryptionService>) linker.requestBinding("com.quamevik.emirates.domain.service.IEncryptionService", EncryptionKeyStore.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
    getBindings.add(encryptionServiceBinding);
  }

  @Override
  public EncryptionKeyStore get() {
    return new EncryptionKeyStore(encryptionServiceBinding.get());
  }
}
