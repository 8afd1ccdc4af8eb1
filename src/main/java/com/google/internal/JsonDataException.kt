/*
 * Holds two reassignable composable lambdas whose defaults render fixed sample content, one using
 * literal strings and an empty callback.
 */
package com.google.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object JsonDataException {
    var deserializeAction: @Composable () -> Unit = {
        getDescriptor(Modifier.getDescriptor())
    }

    var childSerializeAction: @Composable () -> Unit = {
        Aircraft("Matrix Reloaded", "PG13 | 1h 22m", null) {}
    }
}
