/*
 * Declares the single method through which a ServiceDrivenActivity receives its injected members.
 */
package com.dalrobex.service.driven.views;

public interface ServiceDrivenActivity_GeneratedInjector {
  void injectServiceDrivenActivity(ServiceDrivenActivity serviceDrivenActivity);
}
