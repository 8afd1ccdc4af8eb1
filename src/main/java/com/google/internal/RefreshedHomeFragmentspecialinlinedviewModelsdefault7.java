package com.google.internal;

/**
 * Does nothing and always returns the shared INSTANCE.
 */
public final class RefreshedHomeFragmentspecialinlinedviewModelsdefault7 implements getFareBrandannotations {
   public final Object invoke() {
      return AuxillaryFeatureGermanRailCompanion.INSTANCE;
   }
}
