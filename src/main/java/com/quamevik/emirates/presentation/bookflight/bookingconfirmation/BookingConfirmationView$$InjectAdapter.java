/*
 * Connects BookingConfirmationView to Dagger's object graph. attach asks the Linker for bindings
 * of the two service interfaces and for the members binding of the parent
 * LinearLayoutCorrectSpace, and getDependencies reports all three to the graph. injectMembers
 * copies the two service instances into the view's fields, then lets the parent binding fill the
 * inherited fields. attach has to run before injectMembers, because the three binding fields stay
 * null until then.
 */
package com.quamevik.emirates.presentation.bookflight.bookingconfirmation;

import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.LinearLayoutCorrectSpace;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<BookingConfirmationView>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Injecting the fields of the superclass.
 * <li>Linking itself to superclass's binding.
 * </ul>
 */
public final class BookingConfirmationView$$InjectAdapter extends Binding<BookingConfirmationView> implements MembersInjector<BookingConfirmationView> {
  private Binding<ITridionManager> mTridionManager;
  private Binding<ISessionHandler> mSessionHandler;
  private Binding<LinearLayoutCorrectSpace> supertype;

  public BookingConfirmationView$$InjectAdapter() {
    // A null provide key and a members-prefixed key mean this binding only injects fields into an
    // existing view and never creates one; false marks it as not a singleton.
    super(null, "members/com.quamevik.emirates.presentation.bookflight.bookingconfirmation.BookingConfirmationView", false, BookingConfirmationView.class);
  }

  @Override public void attach(Linker linker) {
    mTridionManager = (Binding<ITridionManager>) linker.requestBinding("com.quamevik.emirates.tridion.ITridionManager", BookingConfirmationView.class, getClass().getClassLoader());
    mSessionHandler = (Binding<ISessionHandler>) linker.requestBinding("com.quamevik.emirates.domain.service.ISessionHandler", BookingConfirmationView.class, getClass().getClassLoader());
    // The two trailing flags let the parent binding resolve even when the parent class declares no
    // injected fields of its own.
    supertype = (Binding<LinearLayoutCorrectSpace>) linker.requestBinding("members/com.quamevik.emirates.presentation.bookflight.reviewitinerary.LinearLayoutCorrectSpace", BookingConfirmationView.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mTridionManager);
    injectMembersBindings.add(mSessionHandler);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(BookingConfirmationView object) {
    object.mTridionManager = mTridionManager.get();
    object.mSessionHandler = mSessionHandler.get();
    // The parent's fields are filled after this class's own two fields.
    supertype.injectMembers(object);
  }

}
