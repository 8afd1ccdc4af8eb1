/*
 * Passes the triggerShutdown value of a HomeItem to getCurrentLogLevel.deserialize, together with
 * a style from ImageRequest.childSerializers. That style starts from setMetaDataSubtitle on the
 * value BoldTextComponentModel returns for this composer. It then sets 13 sp and 16 sp values,
 * each packed by hand into Long form.
 */
package com.google.internal

import androidx.compose.runtime.Composer

internal class TextItemContent(private val item: HomeItem) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composer = composerArg as Composer
        // Skips the body when bits 0xb of changed equal 0x2 and getSkipping is true.
        if ((changedArg as Number).toInt() and 0xb == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val id = item.triggerShutdown
        val headerService = ISurveyEventCallbackDefault.BoldTextComponentModel(composer)
        val fareStyle = headerService.setMetaDataSubtitle()
        // Packed sp units: unit type in the high 32 bits, float value bits in the low 32 bits
        val textSize = 13.0f
        val longSizeBits = java.lang.Float.floatToIntBits(textSize)
        // 13.0f has the bits 0x41500000; the mask stops a negative float from sign-extending into
        // the high half, and or-ing 1 shl 32 gives 0x141500000.
        val longSp = isThumbUp.FareOptionsPageTitle((longSizeBits.toLong() and 0xffffffffL) or 0x100000000L)
        val lineHeight = 16.0f
        val longLineHeightBits = java.lang.Float.floatToIntBits(lineHeight)
        // 16.0f has the bits 0x41800000, so this packs to 0x141800000.
        val longLineHeightSp = isThumbUp.FareOptionsPageTitle((longLineHeightBits.toLong() and 0xffffffffL) or 0x100000000L)
        // longSp goes in the third slot and longLineHeightSp in the nineteenth; all other slots
        // after fareStyle are null, zero or TestTagElement.
        val textStyle = ImageRequest.childSerializers(fareStyle, 0L, longSp, INotificationSideChannelStub.childSerializers.TestTagElement(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, longLineHeightSp, null, null, null, 0, 0, null, 16646137)
        getCurrentLogLevel.deserialize(
            id,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composer,
            0,
            0,
            65534
        )
        return Unit
    }
}
