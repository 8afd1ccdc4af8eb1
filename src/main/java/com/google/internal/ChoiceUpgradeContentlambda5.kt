/*
 * A sealed set of three singleton cases, of which only childSerializers carries a constant, fixed
 * at 0.
 */
package com.google.internal

sealed class ChoiceUpgradeContentlambda5 {
    object childSerializers : ChoiceUpgradeContentlambda5() {
        const val setMaximizedSearchScreenDisplayed: Int = 0
    }
    object getDescriptor : ChoiceUpgradeContentlambda5()
    object Aircraftserializer : ChoiceUpgradeContentlambda5()
}
