/*
 * Supplies one shared, stateless function that draws a list-item divider. The boxed invoke unwraps
 * the Integer flags and delegates to the primitive overload. That overload checks that the item
 * scope is non-null and then either skips or draws a 1 dp full-width line.
 */
package com.dalrobex.book.passengerselection;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.dalrobex.userinterface.compose.defaults.PaddingDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$PassengerSelectionScreenKt$1 implements Function3<LazyItemScope, Composer, Integer, Unit> {
    /**
     * A single instance is enough because the function keeps no fields.
     */
    public static final ComposableSingletons$PassengerSelectionScreenKt$1 INSTANCE = new ComposableSingletons$PassengerSelectionScreenKt$1();

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Unboxing throws NullPointerException if num is null.
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skip drawing when nothing changed since the last composition
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // fillMaxWidth spans the item, and padding then insets the line by XLarge on start,
            // top and end, leaving the bottom at zero. Divider draws a 1 dp line in the remaining
            // space.
            DividerKt.Divider_oMI9zvI(PaddingKt.padding_qDBjuR0$default(SizeKt.fillMaxWidth$default((Modifier) Modifier.Companion, 0.0f, 1, null), PaddingDefaults.Size.INSTANCE.getXLarge_D9Ej5fM(), PaddingDefaults.Size.INSTANCE.getXLarge_D9Ej5fM(), PaddingDefaults.Size.INSTANCE.getXLarge_D9Ej5fM(), 0.0f, 8, null), 0L, Dp.constructor_impl(1), 0.0f, composer, 384, 10);
        }
    }
}
