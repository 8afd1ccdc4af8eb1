/*
 * Declares one method that receives the activity to be injected.
 */
package com.dalrobex.presentation.registerskywards.view;

public interface JoinSkywardsActivity_GeneratedInjector {
  void injectJoinSkywardsActivity(JoinSkywardsActivity joinSkywardsActivity);
}
