/*
 * Injection hook that supplies a LoginFragment's members; the fragment base's onAttach calls it on
 * its component.
 */
package com.google.internal;

import com.dalrobex.skywards.ui.skywardslogin.LoginFragment;

public interface LoginFragmentInjector {
    void inject(LoginFragment loginFragment);
}
