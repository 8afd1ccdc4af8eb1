/*
 * Renders the phone number input of the loaded phone screen as a full-width padded text field. It
 * sets a phone keyboard, a digit mask, themed colors and shape, and text alignment chosen by
 * layout direction. Focus changes are written into the shared focused holder, which the
 * PhoneFieldLabel lambda reads to size its label. Typed text passes through a cached listener that
 * drops invalid input and sends the rest, converted, to onPhoneNumberChange. Both listeners live
 * in replaceable groups, so recompositions reuse them instead of allocating new ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.google.internal

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusChangedElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection

import com.dalrobex.newmytrips.chauffeur.ui.phone.ChauffeurDrivePhoneViewModel

internal class PhoneNumberField(
    private val state: ChauffeurDrivePhoneViewModel.UiState.Loaded,
    private val layoutDirection: LayoutDirection,
    private val onPhoneNumberChange: Function1<in String, Unit>,
    private val focused: MutableValueHolder<Boolean>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val uiComposer = composer as UiComposer
        if (((changed as Number).toInt() and 0xb) == 2 && uiComposer.isSkipping()) {
            uiComposer.skipToGroupEnd()
        } else {
            // The field fills the available width, with 16 dp of horizontal padding and 8 dp of
            // vertical padding.
            val modifier = LayoutModifiers.fillWidth(Modifier)
            val verticalPadding = DpUnits.of(8.0f)
            val paddedModifier = PaddingModifiers.padding(modifier, DpUnits.of(16.0f), verticalPadding)
            uiComposer.startReplaceableGroup(904412600)
            val focusState = focused
            // The focus listener is created only on the first composition. It captures the holder
            // itself rather than its value, so later writes always reach the same holder.
            var focusListener = uiComposer.rememberedValue()
            if (focusListener === UiComposer.Companion.emptyValue()) {
                focusListener = object : Function1<FocusInfo, Unit> {
                    override fun invoke(info: FocusInfo): Unit {
                        focusState.value = info.isFocused
                        return Unit
                    }
                }
                uiComposer.updateRememberedValue(focusListener)
            }
            val onFocusChanged = focusListener as Function1<FocusInfo, Unit>
            uiComposer.endReplaceableGroup()
            // The focus modifier comes after the padding in the chain.
            val focusModifier = paddedModifier.then(FocusChangedElement(onFocusChanged))
            val phoneNumber = state.phoneInput.phoneNumber
            // A null phone number is shown as an empty field.
            val value = phoneNumber ?: ""
            val keyboardType = KeyboardTypes.phone()
            val keyboardSettings = KeyboardSettings(keyboardType = keyboardType)
            // The mask groups the displayed digits in blocks of 3, 3, 3, 3 and 4, which is 16
            // digit positions at most.
            val mask = MaskTransformation("000 000 000 000 0000")
            val bodyStyle = AppTheme.typography(uiComposer).bodyStyle()
            val textDirection = TextDirections.defaultDirection()
            // Left-to-right layouts get the LTR alignment and every other direction gets the RTL
            // one. Only the alignment and text direction are overridden on the body style.
            val textAlign = if (layoutDirection == LayoutDirection.Ltr) {
                TextAlignments.forLtr()
            } else {
                TextAlignments.forRtl()
            }
            val fieldStyle = TextStyleSpec.copyWith(
                bodyStyle,
                0L,
                0L,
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
                textAlign,
                textDirection,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16678911)
            val baseColor = Color.SearchView()
            val accentColor = AppColors.accentColor()
            val contentColor = AppTheme.colors(uiComposer).contentColor()
            // The unfocused content color is the theme content color with the content alpha from
            // AlphaLevels applied.
            val fieldColors = FieldColorDefaults.colors(
                0L,
                baseColor,
                0L,
                0L,
                accentColor,
                0L,
                0L,
                0L,
                Color.serialize(contentColor, AlphaLevels.contentAlpha(uiComposer, AlphaLevels.FLAGS)),
                0L,
                0L,
                uiComposer,
                2064347)
            // The theme's small shape is copied with three of its corner arguments set to zero
            // size.
            val fieldShape = CornerShape.copyCorners(
                AppTheme.shapes(uiComposer).smallShape(),
                CornerSizes.zero(),
                null,
                CornerSizes.zero(),
                CornerSizes.zero(),
                2)
            // The input listener is rebuilt when onPhoneNumberChange is a different instance from
            // the last composition. Otherwise the cached one is reused, so it never calls a stale
            // callback.
            uiComposer.startReplaceableGroup(904419794)
            val callbackChanged = uiComposer.changed(onPhoneNumberChange)
            val phoneNumberChange = onPhoneNumberChange
            var inputListener = uiComposer.rememberedValue()
            if (callbackChanged || inputListener === UiComposer.Companion.emptyValue()) {
                inputListener = object : Function1<String, Unit> {
                    // Forwards the input only when it is all digits and shorter than the maximum length
                    override fun invoke(input: String): Unit {
                        // Any non-digit rejects the whole input: "12a4" stops at 'a' and nothing
                        // is forwarded. Character.isDigit also accepts non-ASCII Unicode digits,
                        // so those pass this check. An empty string passes the loop untouched.
                        for (index in 0 until input.length) {
                            if (!Character.isDigit(input[index])) {
                                return Unit
                            }
                        }
                        // The comparison is strict, so an input exactly as long as the maximum is
                        // dropped. For example, with a maximum of 10, nine digits are forwarded
                        // and ten are ignored. The digits are normalized and then converted before
                        // being passed on.
                        if (ChauffeurDrivePhoneScreen.maxPhoneNumberLength() > input.length) {
                            phoneNumberChange.invoke(
                                ChauffeurDrivePhoneScreen.toPhoneNumber(ChauffeurDrivePhoneScreen.normalizeDigits(input)))
                        }
                        return Unit
                    }
                }
                uiComposer.updateRememberedValue(inputListener)
            }
            val onValueChange = inputListener as Function1<String, Unit>
            uiComposer.endReplaceableGroup()
            // The label slot is a keyed composable lambda built around PhoneFieldLabel, which
            // shares the same state and focused holder as this field.
            InputFields.textField(
                value,
                onValueChange,
                focusModifier,
                false,
                false,
                fieldStyle,
                ComposableLambdas.create(34673075, PhoneFieldLabel(state, focused), uiComposer),
                null,
                null,
                null,
                false,
                mask,
                keyboardSettings,
                null,
                true,
                1,
                0,
                null,
                fieldShape,
                fieldColors,
                uiComposer,
                1572864,
                221568,
                206744)
        }
        return Unit
    }
}
