/*
 * Single-method callback interface that receives a provideFeaturedFareServiceApi value.
 */
package com.google.internal;

public interface FeaturedFareModule {
    void Aircraftserializer(provideFeaturedFareServiceApi provideFeaturedFareServiceApi);
}
