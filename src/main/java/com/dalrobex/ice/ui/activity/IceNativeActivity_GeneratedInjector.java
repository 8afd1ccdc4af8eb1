/*
 * Declares the single method that injects dependencies into an existing IceNativeActivity
 * instance.
 */
package com.dalrobex.ice.ui.activity;

public interface IceNativeActivity_GeneratedInjector {
  void injectIceNativeActivity(IceNativeActivity iceNativeActivity);
}
