/*
 * Draws the phone input's label with the theme's label style. Its text size follows the shared
 * focused holder, which PhoneNumberField's focus listener writes. While the field has focus the
 * label is drawn at 13, and at 16 otherwise. Reading the holder's value here ties the label's size
 * to focus changes.
 */
package com.google.internal

import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel

internal class PhoneFieldLabel(
    private val state: ChauffeurDrivePhoneViewModel.UiState.Loaded,
    private val focused: MutableValueHolder<Boolean>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val uiComposer = composer as UiComposer
        // The group is skipped only when the changed flags masked with 0xb equal 2 and the
        // composer reports it may skip. Any other combination emits the label again, for example
        // flags 0 or 1.
        if (((changed as Number).toInt() and 0xb) == 2 && uiComposer.isSkipping()) {
            uiComposer.skipToGroupEnd()
        } else {
            // The state is already Loaded, so the label is read without a cast or null check.
            val label = state.phoneInput.label
            // Only the label text and the adjusted style are set here. Every other argument is
            // passed as a zero, null or default value.
            TextComponents.text(
                label,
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
                1,
                0,
                null,
                TextStyleSpec.copyWith(
                    AppTheme.typography(uiComposer).labelStyle(),
                    0L,
                    // Packed text size: 13 while focused, 16 otherwise
                    TextSizes.fromPacked(
                        (java.lang.Float.floatToIntBits(if (focused.value) 13f else 16f).toLong() and 0xffffffffL) or
                            0x100000000L),
                    null,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0L,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16777213),
                uiComposer,
                0,
                3072,
                57342)
        }
        return Unit
    }
}
