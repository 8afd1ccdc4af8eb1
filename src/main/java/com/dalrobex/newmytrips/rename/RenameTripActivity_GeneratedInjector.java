/*
 * Declares the one entry point that fills the injected fields of a given RenameTripActivity.
 */
package com.dalrobex.newmytrips.rename;

public interface RenameTripActivity_GeneratedInjector {
  void injectRenameTripActivity(RenameTripActivity renameTripActivity);
}
