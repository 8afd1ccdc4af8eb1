package com.dalrobex.userinterface.snapshot

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * [PreviewParameterProvider] that also gives names to previews. Use [nameToValue] to provide
 * pairs of names and values.
 * The names will be used in the error log to quickly find where in the parameter list the
 * screenshot test failed.
 */
abstract class NamedPreviewParameterProvider<T> : PreviewParameterProvider<T> {
    /**
     * Pairs of cased name to value
     */
    abstract val nameToValue: Sequence<Pair<String, T>>

    /**
     * Names are dropped here; values keep the order of nameToValue, so the i-th value matches the
     * i-th name.
     */
    override val values: Sequence<T>
        get() = nameToValue.map { it.second }
}
