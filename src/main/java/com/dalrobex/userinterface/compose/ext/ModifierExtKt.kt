/*
 * Modifier extensions for RTL mirroring, ripple-free clicks, dimming disabled content and
 * conditional chaining. The click helpers use composed so that remember keeps one interaction
 * source for each modified element.
 */
package com.dalrobex.userinterface.compose.ext

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import java.util.Locale

fun Modifier.mirror(): Modifier {
    // The direction comes from the default Locale at call time, not from the Compose layout
    // direction.
    val currentLocale = Locale.getDefault()
    val isRtl: Boolean =
        TextUtils.getLayoutDirectionFromLocale(currentLocale) == View.LAYOUT_DIRECTION_RTL

    // Negative horizontal scale flips the content left to right only; vertical stays unchanged.
    if (isRtl) return scale(-1f, 1f)
    return this
}

fun Modifier.onClickWithoutRipple(onClick: () -> Unit) = this.composed {
    // indication = null removes the ripple, and the remembered source survives recomposition.
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        onClick()
    }
}

fun Modifier.onClickWithoutRipple(enabled: Boolean, onClick: () -> Unit) = this.composed {
    clickable(
        enabled = enabled,
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        onClick()
    }
}

/**
 * Only dims the content to half opacity; it does not block clicks.
 */
fun Modifier.enabled(isEnabled: Boolean) = this.composed {
    if (isEnabled) {
        this.alpha(1f)
    } else {
        this.alpha(0.5f)
    }
}

/**
 * The block is applied to an empty Modifier and appended with then, so its result follows the
 * existing chain; when false, then(Modifier) leaves the chain unchanged.
 */
fun Modifier.applyIf(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
): Modifier =
    then(if (condition) Modifier.modifier() else Modifier)
