/*
 * Declares the method through which Hilt injects fields into OlciChoiceUpgradeActivity.
 */
package com.dalrobex.mytrips.tripdetail.olci.upgrade;

public interface OlciChoiceUpgradeActivity_GeneratedInjector {
  void injectOlciChoiceUpgradeActivity(OlciChoiceUpgradeActivity olciChoiceUpgradeActivity);
}
