/*
 * Builds AnnouncementsDialogHandler objects from a DialogMaker provider. create only wraps the
 * provider, and get() resolves the DialogMaker at call time and hands it to newInstance, which
 * calls the handler constructor, so each get() returns a new handler.
 */
package com.dalrobex.ice.ui.activity.announcements;

import com.dalrobex.base.view.DialogMaker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementsDialogHandler_Factory implements Factory<AnnouncementsDialogHandler> {
  private final Provider<DialogMaker> dialogMakerProvider;

  public AnnouncementsDialogHandler_Factory(Provider<DialogMaker> dialogMakerProvider) {
    this.dialogMakerProvider = dialogMakerProvider;
  }

  @Override
  public AnnouncementsDialogHandler get() {
    return newInstance(dialogMakerProvider.get());
  }

  public static AnnouncementsDialogHandler_Factory create(
      Provider<DialogMaker> dialogMakerProvider) {
    return new AnnouncementsDialogHandler_Factory(dialogMakerProvider);
  }

  /**
   * Callers that already hold a DialogMaker can use this directly, with no provider involved.
   */
  public static AnnouncementsDialogHandler newInstance(DialogMaker dialogMaker) {
    return new AnnouncementsDialogHandler(dialogMaker);
  }
}
