/*
 * Declares one method that takes an EditProfileFragment so its members can be injected.
 */
package com.dalrobex.skywards.ui.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
