/*
 * Supplies PromotionalCodeViewModel.EmailMatcher from BookingModule, asking the module again on
 * every get() call.
 */
package com.dalrobex.book.di;

import com.dalrobex.book.promotionalcode.PromotionalCodeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingModule_ProvidePromotionalCodeViewModelEmailMatcherFactory implements Factory<PromotionalCodeViewModel.EmailMatcher> {
  private final BookingModule module;

  public BookingModule_ProvidePromotionalCodeViewModelEmailMatcherFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public PromotionalCodeViewModel.EmailMatcher get() {
    return providePromotionalCodeViewModelEmailMatcher(module);
  }

  public static BookingModule_ProvidePromotionalCodeViewModelEmailMatcherFactory create(
      BookingModule module) {
    return new BookingModule_ProvidePromotionalCodeViewModelEmailMatcherFactory(module);
  }

  public static PromotionalCodeViewModel.EmailMatcher providePromotionalCodeViewModelEmailMatcher(
      BookingModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection fails here rather than handing null to a consumer. The static form lets callers
    // skip the factory object.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionalCodeViewModelEmailMatcher());
  }
}
