/*
 * Lays out a stateless Compose screen with a heading, a subtitle, two fields that forward taps, a
 * confirm button and two bottom snackbars, one for download progress and one for offline state.
 * All shown values and visibility flags come in as parameters, and every user action leaves
 * through a callback, so the caller owns the state and recomposes with new values. Static texts
 * are resolved through a remembering extension on the translation provider. The download
 * snackbar's texts are instead looked up whenever its content composes. A preview renders the
 * screen with both snackbars showing.
 */
package com.dalrobex.countryselector.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp

import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.userinterface.R
import com.dalrobex.userinterface.compose.InputTextStatic
import com.dalrobex.userinterface.compose.OfflineSnackBar
import com.dalrobex.userinterface.compose.rememberSnackBarShakeAnimation
import com.dalrobex.userinterface.compose.SnackBar
import com.dalrobex.userinterface.compose.SnackBarShakeAnimation
import com.dalrobex.userinterface.compose.defaults.PaddingDefaults
import com.dalrobex.userinterface.compose.defaults.noElevation
import com.dalrobex.userinterface.compose.theme.EmiratesTheme

/**
 * value1 and value2 are shown as they are passed. buttonEnabled only gates the button's clicks.
 * progressVisible and offlineSnackbarVisible drive the two animated snackbars independently, so
 * both can be visible at once.
 */
@Composable
fun RegionalSettingsScreen(
    value1: String,
    value2: String,
    buttonEnabled: Boolean,
    progressVisible: Boolean,
    offlineSnackbarVisible: Boolean,
    translationProvider: TranslationProvider,
    onButtonClick: () -> Unit,
    onField1Click: () -> Unit,
    onField2Click: () -> Unit,
    onDownloadCancelClick: () -> Unit,
    onDismissOfflineSnackbarClick: () -> Unit,
    snackBarOffsetAnimation: SnackBarShakeAnimation
) {
    // Each lookup is remembered at its own call site, so these five strings are resolved on the
    // first composition and then reused on recompositions.
    val heading: String = translationProvider.rememberedValueForTridionKey(headingKey)
    val subTitle: String = translationProvider.rememberedValueForTridionKey(subtitleKey)
    val dropDownHeader1: String = translationProvider.rememberedValueForTridionKey(dropdownHeader1Key)
    val dropDownHeader2: String = translationProvider.rememberedValueForTridionKey(dropdownHeader2Key)
    val cta: String = translationProvider.rememberedValueForTridionKey(ctaKey)

    Surface {
        // The Box stacks the form and both snackbars in one area, letting the snackbars align to
        // its bottom over the content instead of pushing the Column.
        Box {
            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.content_margin_start),
                    top = dimensionResource(id = R.dimen.large_padding),
                    end = dimensionResource(id = R.dimen.content_margin_end),
                    bottom = dimensionResource(id = R.dimen.large_padding)
                )
            ) {
                Text(
                    text = heading,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.black),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // The padding values come from another module's resources, so this file depends on
                // that module's R class.
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(
                        top = dimensionResource(id = com.dalrobex.home.R.dimen.header_top_margin),
                        bottom = dimensionResource(id = R.dimen.item_spacing)
                    ),
                    color = colorResource(id = R.color.text_color),
                    fontSize = 13.sp
                )
                // Tapping the field only calls onField1Click. Any picker and the new value1 must
                // come from the caller.
                InputTextStatic(
                    hint = dropDownHeader1,
                    value = value1,
                    modifier = Modifier.padding(
                        top = dimensionResource(id = R.dimen.item_spacing)
                    ),
                    onClick = onField1Click,
                )
                InputTextStatic(
                    hint = dropDownHeader2,
                    value = value2,
                    modifier = Modifier.padding(
                        top = dimensionResource(id = R.dimen.item_spacing)
                    ),
                    onClick = onField2Click,
                )
                // The elevation is computed once per composition and passed to the button below.
                val buttonElevation = ButtonDefaults.noElevation()
                Button(
                    onClick = onButtonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = com.dalrobex.book.R.dimen.cugo_button_margin_top)
                        ),
                    enabled = buttonEnabled,
                    elevation = buttonElevation
                ) {
                    Text(
                        text = cta,
                        modifier = Modifier.padding(PaddingDefaults.Size.small),
                        style = MaterialTheme.typography.button
                    )
                }
            }

            // slideIn receives the snackbar's full size. Offsetting by size.height starts it one
            // full height below its resting place: a 56 px tall bar starts 56 px lower, sliding up
            // while fading in. The exit runs the same path in reverse.
            val enterTransition: EnterTransition = fadeIn() + slideIn { size -> IntOffset(0, size.height) }
            val exitTransition: ExitTransition = fadeOut() + slideOut { size -> IntOffset(0, size.height) }

            // The snackbar stays composed during the exit animation after progressVisible turns
            // false, so it slides out instead of vanishing.
            AnimatedVisibility(
                visible = progressVisible,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = enterTransition,
                exit = exitTransition,
            ) {
                // These lookups are not wrapped in remember and run each time this content
                // recomposes.
                SnackBar(
                    translationProvider.getValueForTridionKey(DOWNLOAD_MESSAGE),
                    translationProvider.getValueForTridionKey(DOWNLOAD_CANCEL),
                    onDownloadCancelClick
                )
            }

            // These transitions match the download snackbar's enter and exit transitions.
            val enterTransitionOffline: EnterTransition = fadeIn() + slideIn { size -> IntOffset(0, size.height) }
            val exitTransitionOffline: ExitTransition = fadeOut() + slideOut { size -> IntOffset(0, size.height) }

            // Both snackbars are aligned to the bottom centre of the same Box. When both are
            // visible they overlap, and this one draws on top because it is the later child.
            AnimatedVisibility(
                visible = offlineSnackbarVisible,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = enterTransitionOffline,
                exit = exitTransitionOffline,
            ) {
                // The shake animation state is passed in from outside, so the caller can trigger
                // it, for example by creating it with rememberSnackBarShakeAnimation as the
                // preview does.
                OfflineSnackBar("Offline mode", onDismissOfflineSnackbarClick, snackBarOffsetAnimation)
            }
        }
    }
}

/**
 * remember has no keys here, so the first result stays cached for this call site. A different
 * provider or key passed in later does not trigger a new lookup.
 */
@Composable
private fun TranslationProvider.rememberedValueForTridionKey(key: String): String {
    return remember { getValueForTridionKey(key) }
}

/**
 * The preview sets both visibility flags to true and disables the button, so both overlapping
 * snackbars and the disabled button state appear together.
 */
@Preview
@Composable
fun RegionalSettingsPreview() {
    EmiratesTheme {
        RegionalSettingsScreen(
            value1 = "Language",
            value2 = "Country",
            buttonEnabled = false,
            progressVisible = true,
            offlineSnackbarVisible = true,
            translationProvider = TranslationProvider.NO_OP,
            onButtonClick = {},
            onField1Click = {},
            onField2Click = {},
            onDownloadCancelClick = {},
            onDismissOfflineSnackbarClick = {},
            snackBarOffsetAnimation = rememberSnackBarShakeAnimation()
        )
    }
}

/**
 * These keys are private because only this file's lookups use them.
 */
private const val headingKey = "countrylanguageselector.heading"
private const val subtitleKey = "countrylanguageselector.subtitle"
private const val dropdownHeader1Key = "countryselector.modalheader"
private const val dropdownHeader2Key = "settings.landing_page.link.language_main_text"
private const val ctaKey = "countrylanguageselector.cta"
/**
 * The download keys are public, unlike the keys above, so code outside this file can use them.
 */
const val DOWNLOAD_MESSAGE = "language.landing_page.download_message.text"
const val DOWNLOAD_CANCEL = "language.landing_page.download_message.cancel_button.text"
