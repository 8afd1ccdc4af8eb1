package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshedHomeViewModel_HiltModulesKeyModule implements Function1 {
    public final setAutoSizeTextTypeUniformWithPresetSizes sizes;

    public RefreshedHomeViewModel_HiltModulesKeyModule(setAutoSizeTextTypeUniformWithPresetSizes sizesProvider) {
        this.sizes = sizesProvider;
    }

    /**
     * The value must be a String, or the cast throws. The result of childSerializers is discarded.
     */
    public final Object invoke(Object value) {
        setAutoSizeTextTypeUniformWithPresetSizes.childSerializers(this.sizes, (String) value, null, 6);
        return Unit.INSTANCE;
    }
}
