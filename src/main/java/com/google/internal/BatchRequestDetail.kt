/*
 * Creates five shared instances once, at object initialisation, and returns them through static
 * accessors. Two INotificationSideChannel_Parcel values come from the same factory call on
 * ITrustedWebActivityCallbackStub.getDescriptor. Three INotificationSideChannelStub values come
 * from three different calls on INotificationSideChannelStub.childSerializers, and one of these is
 * exposed as a public field.
 */
package com.google.internal

object BatchRequestDetail {
    private val IOlciDataProvider: INotificationSideChannel_Parcel
    private val updateOlciData: INotificationSideChannel_Parcel
    @JvmField
    val onFlightUpgradeClicked: INotificationSideChannelStub
    private val inspectableEndStub: INotificationSideChannelStub
    private val testTagStub: INotificationSideChannelStub

    init {
        IOlciDataProvider = ITrustedWebActivityCallbackStub.getDescriptor.LayoutNodeLayoutState()
        // This is a second factory call rather than a reuse of the first result.
        updateOlciData = ITrustedWebActivityCallbackStub.getDescriptor.LayoutNodeLayoutState()
        onFlightUpgradeClicked = INotificationSideChannelStub.childSerializers.getShouldCreateCompositionOnAttachedToWindowannotations()
        inspectableEndStub = INotificationSideChannelStub.childSerializers.InspectableModifierEnd()
        testTagStub = INotificationSideChannelStub.childSerializers.TestTagElement()
    }

    @JvmStatic
    fun setCurrentControllerInfo(): INotificationSideChannelStub = testTagStub

    @JvmStatic
    fun MediaSessionCompatCallbackMediaSessionCallbackApi21(): INotificationSideChannelStub = inspectableEndStub

    /**
     * The getter names do not follow the field names: this one returns updateOlciData, and
     * onSkipToQueueItem returns IOlciDataProvider. Check the pairing before renaming anything.
     */
    @JvmStatic
    fun clearCurrentControllerInfo(): INotificationSideChannel_Parcel = updateOlciData

    @JvmStatic
    fun onSkipToQueueItem(): INotificationSideChannel_Parcel = IOlciDataProvider
}
