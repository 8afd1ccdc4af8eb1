/*
 * Wraps a text field's value, flags, styling and composable slots in a three-argument lambda that
 * Compose calls with the inner text field. On each call it records whether that argument changed
 * and skips when allowed. Otherwise it passes every captured value and the inner text field to
 * RequestMediaMetaImage.createTranslationsState.childSerializers.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

private typealias ComposableSlot =
    Function2<Composer, Int, Unit>

/** Decoration lambda that lays out the inner text field together with its slots. */
internal class `AdvancedCategoryMediaResponse$3$2`(
    private val value: String,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: MediaBrowserCompatMediaBrowserImplBaseMediaServiceConnection2,
    private val interactionSource: getExactMatch,
    private val isError: Boolean,
    private val label: ComposableSlot,
    private val placeholder: ComposableSlot,
    private val leadingIcon: ComposableSlot,
    private val trailingIcon: ComposableSlot,
    private val prefix: ComposableSlot,
    private val suffix: ComposableSlot,
    private val supportingText: ComposableSlot,
    private val shape: IfeDataService,
    private val colors: RequestMediaMetadataList,
) : Lambda<Unit>(3),
    Function3<ComposableSlot, Composer, Int, Unit> {

    override fun invoke(
        innerTextField: ComposableSlot,
        composer: Composer,
        changed: Int,
    ): Unit {
        var dirty = changed
        // Bits 1–2 of changed are zero when the caller has not said whether innerTextField
        // changed, so the instance check sets 4 when it changed and 2 when it did not.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changedInstance(innerTextField)) 4 else 2
        }
        // Nothing changed and skipping is allowed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            // Leaves what the previous pass emitted in place; for example, dirty 2 alone gives 2
            // and 0x13 = 2, not 18, so no skip happens unless the caller also set bit 4.
            composer.skipToGroupEnd()
            return Unit
        }
        // Shifting dirty left by 3 and masking with 0x70 moves the innerTextField flags from bits
        // 1–2 into bits 4–6, for example 4 becomes 32; the last two integers are fixed.
        RequestMediaMetaImage.createTranslationsState.childSerializers(
            value, innerTextField, enabled, singleLine,
            visualTransformation, interactionSource, isError, label, placeholder,
            leadingIcon, trailingIcon, prefix, suffix, supportingText, shape, colors, null, null,
            composer, (dirty shl 3) and 0x70, 100663296, 196608
        )
        return Unit
    }
}
