package com.google.internal;

/**
 * Pass-through that returns the resource unchanged and ignores the consumer.
 */
public final class TextFieldCoreModifier<Z> implements getLegacyTextFieldState<Z, Z> {
    private static final TextFieldCoreModifier<?> INSTANCE = new TextFieldCoreModifier<>();

    /**
     * The cast is unchecked. One instance serves every Z because it holds no state.
     */
    public static <Z> getLegacyTextFieldState<Z, Z> onDeepLinkInformationAvailable() {
        return (getLegacyTextFieldState<Z, Z>) INSTANCE;
    }

    @Override
    public final LazyGridDslKtitemsIndexed4<Z> childSerializers(
        LazyGridDslKtitemsIndexed4<Z> resource,
        LazyDslKtitems5 consumer
    ) {
        return resource;
    }
}
