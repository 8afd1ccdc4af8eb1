/*
 * Injection hook with one method that supplies a StatementsActivity's members.
 */
package com.google.internal;

import com.dalrobex.skywards.ui.statements.StatementsActivity;

public interface StatementsActivityInjector {
    void inject(StatementsActivity statementsActivity);
}
