package com.dalrobex.dynamicfeature.ui;

/**
 * Implemented by the activity's component to fill DynamicFeatureInstallerActivity's injected
 * members (the app's generated code, written here because it was not checked in).
 */
public interface DynamicFeatureInstallerActivity_GeneratedInjector {
  void injectDynamicFeatureInstallerActivity(DynamicFeatureInstallerActivity dynamicFeatureInstallerActivity);
}
