/*
 * Keeps two callbacks and a success spec, and wraps the priority in a float holder at
 * construction.
 */
package com.google.internal

internal class ExtvMetadataRequestParcelable(
    val defaultCallback: IAdvertisingCallbackDefault,
    val callback: IAdvertisingCallback,
    priority: Float = 0F,
    internal var success : SuccessSpec =
            ICatalogCallback(true, SearchTextHolder)
) {

    private val batchRequestCount =
        MediaMetadataListBatchManager.createFloatHolder(
            priority
        )

    /**
     * Calls the holder on every access, rather than returning the priority given to the
     * constructor.
     */
    val batchRequestFloat: Float
        get() {
            return batchRequestCount.getFloatValue()
        }

}
