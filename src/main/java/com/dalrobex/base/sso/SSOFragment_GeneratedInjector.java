/*
 * Hilt entry point, installed in the fragment component, through which that component injects an
 * SSOFragment's fields.
 */
package com.dalrobex.base.sso;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SSOFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SSOFragment_GeneratedInjector {
  void injectSSOFragment(SSOFragment ssoFragment);
}
