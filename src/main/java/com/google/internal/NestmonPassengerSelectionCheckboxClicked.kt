/*
 * Declares a contract of nullable string transforms, a list-taking call, a boolean query and
 * several untyped getters.
 */
package com.google.internal

interface NestmonPassengerSelectionCheckboxClicked {

    /**
     * Both string methods accept null and may return null.
     */
    fun BroadcastMapCallbackManager(value: String?): String?

    fun FlightMetaInfoComponentContent(items: MutableList<doOnPassengerViewClicked>?): Any?

    fun SlidingTabLayout(): Boolean

    fun WebServiceRequestException(): Any?

    fun setCustomTabColorizer(): Any?

    fun setOnInformationIconClickListener(): UpgradeCarouselCallback?

    fun unsubscribeSystemServiceEvent(value: String?): String?
}
