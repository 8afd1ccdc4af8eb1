/*
 * Declares one method that takes a DebugActivity, for an implementer to fill in its injected
 * members.
 */
package com.dalrobex.settings;

public interface DebugActivity_GeneratedInjector {
  void injectDebugActivity(DebugActivity debugActivity);
}
