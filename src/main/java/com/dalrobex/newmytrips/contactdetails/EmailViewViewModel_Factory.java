/*
 * Builds an EmailViewViewModel from four providers, resolving them each time get() is called, so
 * every get() creates a new view model. newInstance offers the same construction from ready
 * values, without providers.
 */
package com.dalrobex.newmytrips.contactdetails;

import androidx.lifecycle.SavedStateHandle;

import com.dalrobex.newmytrips.usecase.AddContactDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailViewViewModel_Factory implements Factory<EmailViewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The two Scheduler providers differ only by position: the first is passed as the UI scheduler
  // and the second as the IO scheduler. Swapping them would compile but change which threads the
  // view model uses.
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<AddContactDetailsUseCase> addContactDetailsUseCaseProvider;

  public EmailViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<AddContactDetailsUseCase> addContactDetailsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.addContactDetailsUseCaseProvider = addContactDetailsUseCaseProvider;
  }

  // Each get() resolves all four providers in constructor order and constructs a separate view
  // model.
  @Override
  public EmailViewViewModel get() {
    return newInstance(savedStateHandleProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), addContactDetailsUseCaseProvider.get());
  }

  public static EmailViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<AddContactDetailsUseCase> addContactDetailsUseCaseProvider) {
    return new EmailViewViewModel_Factory(savedStateHandleProvider, uiSchedulerProvider, ioSchedulerProvider, addContactDetailsUseCaseProvider);
  }

  // Calls the view-model constructor directly, keeping the ui-then-io scheduler order that get()
  // relies on.
  public static EmailViewViewModel newInstance(SavedStateHandle savedStateHandle,
      Scheduler uiScheduler, Scheduler ioScheduler,
      AddContactDetailsUseCase addContactDetailsUseCase) {
    return new EmailViewViewModel(savedStateHandle, uiScheduler, ioScheduler, addContactDetailsUseCase);
  }
}
