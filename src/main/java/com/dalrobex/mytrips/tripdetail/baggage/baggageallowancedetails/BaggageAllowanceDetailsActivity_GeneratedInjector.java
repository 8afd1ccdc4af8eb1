package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = BaggageAllowanceDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.InjectorEntryPointGenerator")
public interface BaggageAllowanceDetailsActivity_GeneratedInjector {
  void injectBaggageAllowanceDetailsActivity(BaggageAllowanceDetailsActivity baggageAllowanceDetailsActivity);
}
