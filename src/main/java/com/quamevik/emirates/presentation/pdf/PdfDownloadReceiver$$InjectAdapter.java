package com.quamevik.emirates.presentation.pdf;

import com.quamevik.emirates.tridion.TridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.quamevik.emirates.presentation.pdf.PdfDownloadReceiver}
 */
public final class PdfDownloadReceiver$$InjectAdapter extends Binding<PdfDownloadReceiver> implements MembersInjector<PdfDownloadReceiver>, Provider<PdfDownloadReceiver> {
  private Binding<TridionManager> mTridionManager;
  
  public PdfDownloadReceiver$$InjectAdapter() {
    // Registers both the provider key and the members key. NOT_SINGLETON means every get() builds
    // a new receiver.
    super("com.quamevik.emirates.presentation.pdf.PdfDownloadReceiver", "members/com.quamevik.emirates.presentation.pdf.PdfDownloadReceiver", NOT_SINGLETON, PdfDownloadReceiver.class);
  }
  
  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    // attach must run before injectMembers. Until it does, mTridionManager is null.
    mTridionManager = (Binding<TridionManager>)linker.requestBinding("com.quamevik.emirates.tridion.TridionManager", PdfDownloadReceiver.class, getClass().getClassLoader());
  }
  
  /**
   * Used internally to get dependencies for members/injections and other types that aren't provided.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declared as a members-injection dependency only, because the receiver is built with its
    // no-argument constructor.
    injectMembersBindings.add(mTridionManager);
  }
  
  /**
   * Returns an instance of {@link com.quamevik.emirates.presentation.pdf.PdfDownloadReceiver}
   * with its members injected as per @Inject.
   */
  @Override
  public final PdfDownloadReceiver get() {
    PdfDownloadReceiver result = new PdfDownloadReceiver();
    injectMembers(result);
    return result;
  }
  
  /**
   * Injects any member/fields which are annotated with @Inject
   *
   * @param object An object on which to inject the members.
   */
  @Override
  public final void injectMembers(PdfDownloadReceiver object) {
    // Writes the field directly, so mTridionManager must not become private.
    object.mTridionManager = mTridionManager.get();
  }
  
}
