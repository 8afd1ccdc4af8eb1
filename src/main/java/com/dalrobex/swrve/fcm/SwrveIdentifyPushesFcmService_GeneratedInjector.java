/*
 * Hilt entry point for the service component, declaring the method that injects the fields of
 * SwrveIdentifyPushesFcmService.
 */
package com.dalrobex.swrve.fcm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface SwrveIdentifyPushesFcmService_GeneratedInjector {
  void injectSwrveIdentifyPushesFcmService(
      SwrveIdentifyPushesFcmService swrveIdentifyPushesFcmService);
}
