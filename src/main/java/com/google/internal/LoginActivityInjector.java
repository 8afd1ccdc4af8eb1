/*
 * Declares one method that takes a LoginActivity and returns nothing.
 */
package com.google.internal;

import com.dalrobex.presentation.login.LoginActivity;

public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
