/*
 * Holds the arguments of one DynamicFeatureSnackbarAction.deserialize call so that Compose can run
 * that composable again with the same inputs when its scope is recomposed.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalNavigationViewModel implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final String $error;
    public final String $hint;
    public final String $suffix;
    public final Function1 $validator;
    public final String $value;

    public GlobalNavigationViewModel(String value, String hint, String error, String suffix, boolean enabled, Function1 validator, int changed) {
        this.$value = value;
        this.$hint = hint;
        this.$error = error;
        this.$suffix = suffix;
        this.$enabled = enabled;
        this.$validator = validator;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only value, error, suffix and validator are null-checked. Hint is passed on without a
        // check.
        Intrinsics.checkNotNullParameter((Object) this.$value, "");
        Intrinsics.checkNotNullParameter((Object) this.$error, "");
        Intrinsics.checkNotNullParameter((Object) this.$suffix, "");
        Intrinsics.checkNotNullParameter(this.$validator, "");
        // The second argument is ignored. The stored changed flags are sent again with bit 0 set,
        // which forces the composable to run instead of skipping. For example, a stored 6 becomes
        // 7 before updateChangedFlags adjusts it.
        DynamicFeatureSnackbarAction.deserialize(this.$value, this.$hint, this.$error, this.$suffix, this.$enabled, this.$validator, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
