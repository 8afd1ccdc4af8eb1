/*
 * A Modifier element that implements onSystemEventUpdate by forwarding each override to one of
 * three function properties. Raw Long arguments are wrapped first, through
 * RatingCompat1.KeyValueserializer or putRating.ImageCaptionComponentModel, before the lambda sees
 * them. Because the properties are var, the behaviour can be swapped on the same instance.
 */
package com.google.internal

import androidx.compose.ui.Modifier

class RemoteSyncAdapterManagerGroupName(
    var childFunction: Function3<in ISystemEventListener, in getPlatformInfo, in putRating, out getMACAddress>,
    var isMeasurementApproachInProgress: Function1<in RatingCompat1, Boolean>,
    var isPlacementApproachInProgress: Function2<in prepare.Aircraft, in getVideoAnnouncementPaStatus, Boolean>
) : Modifier.Aircraftserializer(),
    onSystemEventUpdate {
    override fun BehaviourCompanion(size: Long): Boolean {
        return isMeasurementApproachInProgress(RatingCompat1.KeyValueserializer(size))
    }

    override fun prepare.Aircraft.getDescriptor(
        placementParentData: getVideoAnnouncementPaStatus
    ): Boolean {
        return isPlacementApproachInProgress(this, placementParentData)
    }

    override fun ISystemEventListener.childSerializers(
        direction: getPlatformInfo,
        constraints: Long
    ): getMACAddress {
        return childFunction(this, direction, putRating.ImageCaptionComponentModel(constraints))
    }
}
