package com.google.internal

import kotlin.jvm.internal.Lambda

/**
 * The arity 2 given to Lambda must match invoke's two parameters, so change both together.
 */
internal object ISeatEventCallbackStubLambda5 : Lambda<AuxillaryFeatureGermanRailCompanion>(2), BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> {

    override fun invoke(composer: remove, changed: Int): AuxillaryFeatureGermanRailCompanion {
        // nothing to draw when the call may be skipped
        if ((changed and 3) == 2 && composer.rccStateFromState) {
            composer.sendShuffleMode()
        }
        return AuxillaryFeatureGermanRailCompanion.INSTANCE
    }
}
