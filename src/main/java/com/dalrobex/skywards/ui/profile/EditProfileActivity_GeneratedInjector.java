/*
 * Declares one method that takes an EditProfileActivity so its members can be injected.
 */
package com.dalrobex.skywards.ui.profile;

public interface EditProfileActivity_GeneratedInjector {
  void injectEditProfileActivity(EditProfileActivity editProfileActivity);
}
