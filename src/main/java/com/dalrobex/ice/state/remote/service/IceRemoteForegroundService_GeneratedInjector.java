/*
 * Declares the hook Dagger uses to inject an IceRemoteForegroundService instance.
 */
package com.dalrobex.ice.state.remote.service;

public interface IceRemoteForegroundService_GeneratedInjector {
  void injectIceRemoteForegroundService(
      IceRemoteForegroundService iceRemoteForegroundService);
}
