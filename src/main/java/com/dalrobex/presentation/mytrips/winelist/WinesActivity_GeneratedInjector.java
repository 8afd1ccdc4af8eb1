package com.dalrobex.presentation.mytrips.winelist;

/**
 * Generated entry point definition for Hilt.
 */
public interface WinesActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected fields of a WinesActivity.
   */
  void injectWinesActivity(WinesActivity winesActivity);
}
