/*
 * Creates Typeface objects from a style, an int value and an optional family name, with the family
 * either absent or read from a parcel object. Both overrides delegate to createTypeface. That
 * helper returns Typeface.DEFAULT in the plain default case. Otherwise it builds a typeface that
 * takes its weight from the style and its italic flag from a check on value.
 */
package com.google.internal

import android.graphics.Typeface

internal class AudioAttributesImplApi26Parcelizer : IconCompatParcelizer {
    override fun loadTypeface(
        style: INotificationSideChannelStub,
        value: Int
    ): Typeface = createTypeface(null, style, value)

    override fun loadTypefaceFromParcel(
        parcel: INotificationSideChannel_Parcel,
        style: INotificationSideChannelStub,
        value: Int
    ): Typeface = createTypeface(parcel.MenuItemOption(), style, value)

    private fun createTypeface(
        family: String?,
        style: INotificationSideChannelStub,
        value: Int
    ): Typeface {
        // The default style and weight without a family name map straight to the default typeface
        if (!ITrustedWebActivityServiceStubProxy.FlightCabinClassComponentModelserializer(value, ITrustedWebActivityServiceStubProxy.Aircraft.setDensity()) || style != INotificationSideChannelStub.childSerializers.TestTagElement() || !family.isNullOrEmpty()) {
            val base = if (family == null) Typeface.DEFAULT else Typeface.create(family, Typeface.NORMAL)
            // This Typeface.create overload needs API level 28, and its boolean argument is the
            // italic flag.
            return Typeface.create(base, style.getWeight(), ITrustedWebActivityServiceStubProxy.FlightCabinClassComponentModelserializer(value, ITrustedWebActivityServiceStubProxy.Aircraft.setViewCompositionStrategy()))
        } else {
            return Typeface.DEFAULT
        }
    }
}
