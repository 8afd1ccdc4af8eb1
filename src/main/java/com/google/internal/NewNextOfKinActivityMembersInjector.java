/*
 * Static helpers that set the translation provider and the dialog maker straight into a
 * NewNextOfKinActivity's fields, so an injector can fill them. Each helper writes its argument as
 * given.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.mytrips.tripdetail.api.nextofkin.NewNextOfKinActivity;

public final class NewNextOfKinActivityMembersInjector implements MemberInjector<NewNextOfKinActivity> {
  public static void injectTranslationProvider(NewNextOfKinActivity instance,
      TranslationProvider translationProvider) {
    instance.translationProvider = translationProvider;
  }

  public static void injectDialogMaker(NewNextOfKinActivity instance, DialogMaker dialogMaker) {
    instance.dialogMaker = dialogMaker;
  }
}
