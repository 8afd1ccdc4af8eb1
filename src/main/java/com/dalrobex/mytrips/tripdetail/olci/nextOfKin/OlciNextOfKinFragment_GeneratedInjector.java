package com.dalrobex.mytrips.tripdetail.olci.nextOfKin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import javax.annotation.processing.Generated;

@Generated("dagger.hilt.processor.internal.generatesrootinput.GeneratesRootInputProcessor")
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OlciNextOfKinFragment.class
)
public interface OlciNextOfKinFragment_GeneratedInjector {
  void injectOlciNextOfKinFragment(OlciNextOfKinFragment olciNextOfKinFragment);
}
