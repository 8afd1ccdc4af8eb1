/*
 * Single-method callback that receives an onSubmitlambda10 value through deserialize.
 */
package com.google.internal;

public interface TravelDetailsMybViewModel_HiltModulesBindsModule {
    void deserialize(onSubmitlambda10 onsubmitlambda10);
}
