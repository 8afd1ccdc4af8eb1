/*
 * Declares the one method that supplies dependencies to an existing PlayerActivity.
 */
package com.dalrobex.ice.ui.player;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
