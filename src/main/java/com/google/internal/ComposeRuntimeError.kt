package com.google.internal

/**
 * Implementations must provide disconnect() and return an
 * UpgradeCarouselKtExternalSyntheticLambda0.
 */
interface ComposeRuntimeError {

    fun disconnect()

    fun setInformationActivityLauncher(): UpgradeCarouselKtExternalSyntheticLambda0
}
