/*
 * Builds a fixed set of shared objects once, at class initialization, and hands them out through
 * static getters. The static block runs in three stages. It first turns three arrays of font
 * resource entries into getSmallIconBitmap instances. It then creates ImageRequest instances that
 * differ mainly in a packed text size and in one style argument. Finally it combines a family with
 * the same five styles into two handleLoggingSet instances. The fields are never reassigned after
 * the block, so every getter call returns the same reference.
 */
package com.google.internal;

import com.dalrobex.ek.android.R;
public final class OlciMultiPassengerListMainView {
    /**
     * Built from the robotoFonts array, and also passed into robotoTheme, robotoBodyStyle and
     * robotoCaptionStyle.
     */
    private static final ITrustedWebActivityCallbackStub robotoFamily;

    private static final ITrustedWebActivityCallbackStub emiratesFamily;

    private static final ITrustedWebActivityCallbackStub heroicFamily;

    /**
     * Has no getter and reaches callers only as the third argument of both handleLoggingSet
     * instances.
     */
    private static final ImageRequest titleStyle;

    private static final ImageRequest subtitleStyle;

    private static final ImageRequest bodyStyle;

    private static final ImageRequest captionStyle;

    private static final ImageRequest captionAltStyle;

    /**
     * Pairs robotoFamily with the five shared styles; emiratesTheme is built from identical
     * arguments except the family.
     */
    private static final handleLoggingSet robotoTheme;

    private static final handleLoggingSet emiratesTheme;

    private static final ImageRequest robotoBodyStyle;

    private static final ImageRequest robotoCaptionStyle;

    public static final ITrustedWebActivityCallbackStub getRobotoFamily() {
        return robotoFamily;
    }

    public static final ITrustedWebActivityCallbackStub getEmiratesFamily() {
        return emiratesFamily;
    }

    public static final ITrustedWebActivityCallbackStub getHeroicFamily() {
        return heroicFamily;
    }

    public static final handleLoggingSet getRobotoTheme() {
        return robotoTheme;
    }

    public static final handleLoggingSet getEmiratesTheme() {
        return emiratesTheme;
    }

    public static final ImageRequest getBodyStyle() {
        return bodyStyle;
    }

    public static final ImageRequest getCaptionStyle() {
        return captionStyle;
    }

    public static final ImageRequest getCaptionAltStyle() {
        return captionAltStyle;
    }

    public static final ImageRequest getSubtitleStyle() {
        return subtitleStyle;
    }

    public static final ImageRequest getRobotoBodyStyle() {
        return robotoBodyStyle;
    }

    static {
        // The first entry passes null and a trailing 14. The other three pass a value from
        // INotificationSideChannelStub.childSerializers and a trailing 12.
        ITrustedWebActivityCallbackStubProxy[] robotoFonts = {
                getSmallIconId.deserialize(OlciPassengerOverviewMainViewOlciPassengerListener.fonts.roboto_regular, null, 0, 0, 14),
                getSmallIconId.deserialize(OlciPassengerOverviewMainViewOlciPassengerListener.fonts.roboto_light, INotificationSideChannelStub.childSerializers.setInvalidated(), 0, 0, 12),
                getSmallIconId.deserialize(OlciPassengerOverviewMainViewOlciPassengerListener.fonts.roboto_medium, INotificationSideChannelStub.childSerializers.WrappedComposition(), 0, 0, 12),
                getSmallIconId.deserialize(OlciPassengerOverviewMainViewOlciPassengerListener.fonts.roboto_bold, INotificationSideChannelStub.childSerializers.ResourceResolutionException(), 0, 0, 12)};
        // A blank static final must be definitely assigned before it is read by simple name. This
        // assignment therefore has to stay above robotoTheme, robotoBodyStyle and
        // robotoCaptionStyle, which read robotoFamily; moving it lower is a compile error.
        robotoFamily = new getSmallIconBitmap(AuxillaryFeatureOnlineUAEVisaCompanion.typeParametersSerializers(robotoFonts));

        // Mirrors robotoFonts entry for entry, except that the first two entries both use
        // emirates_light and are told apart only by their second argument.
        ITrustedWebActivityCallbackStubProxy[] emiratesFonts = {
                getSmallIconId.deserialize(OlciPassengerOverviewMainViewOlciPassengerListener.fonts.emirates_light, null, 0, 0, 14),
                getSmallIconId.deserialize(OlciPassengerOverviewMainViewOlciPassengerListener.fonts.emirates_light, INotificationSideChannelStub.childSerializers.setInvalidated(), 0, 0, 12),
                getSmallIconId.deserialize(OlciPassengerOverviewMainViewOlciPassengerListener.fonts.emirates_medium, INotificationSideChannelStub.childSerializers.WrappedComposition(), 0, 0, 12),
                getSmallIconId.deserialize(OlciPassengerOverviewMainViewOlciPassengerListener.fonts.emirates_bold, INotificationSideChannelStub.childSerializers.ResourceResolutionException(), 0, 0, 12)};
        emiratesFamily = new getSmallIconBitmap(AuxillaryFeatureOnlineUAEVisaCompanion.typeParametersSerializers(emiratesFonts));

        // A single entry, so heroicFamily is built from one font resource only.
        ITrustedWebActivityCallbackStubProxy[] heroicFonts = {
                getSmallIconId.deserialize(OlciPassengerOverviewMainViewOlciPassengerListener.fonts.heroic_condensed_medium_oblique, null, 0, 0, 14)};
        heroicFamily = new getSmallIconBitmap(AuxillaryFeatureOnlineUAEVisaCompanion.typeParametersSerializers(heroicFonts));

        // Text sizes are passed as packed sp values.
        titleStyle = new ImageRequest(0L, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(24.0F) & 0xffffffffL | 0x100000000L),
                INotificationSideChannelStub.childSerializers.getShouldCreateCompositionOnAttachedToWindowannotations(), null, null, null, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                null, 16777209, null);

        // Worked packing for 16.0F: floatToIntBits gives 0x41800000, and OR-ing 0x100000000L sets
        // bit 32, giving 0x141800000. The 0xffffffffL mask matters for negative floats, whose int
        // bits would be sign-extended when widened to long and would overwrite bit 32 and above.
        bodyStyle = new ImageRequest(0L, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L),
                INotificationSideChannelStub.childSerializers.getShouldCreateCompositionOnAttachedToWindowannotations(), null, null, null, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                null, 16777209, null);

        // Same shape as bodyStyle at 13.0F, whose bits are 0x41500000, so the packed value is
        // 0x141500000.
        captionStyle = new ImageRequest(0L, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(13.0F) & 0xffffffffL | 0x100000000L),
                INotificationSideChannelStub.childSerializers.getShouldCreateCompositionOnAttachedToWindowannotations(), null, null, null, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                null, 16777209, null);

        // Same size as bodyStyle; only the third argument differs, TestTagElement() instead of
        // getShouldCreateCompositionOnAttachedToWindowannotations().
        subtitleStyle = new ImageRequest(0L, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L),
                INotificationSideChannelStub.childSerializers.TestTagElement(), null, null, null, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                null, 16777209, null);

        // Pairs with captionStyle the way subtitleStyle pairs with bodyStyle: the same 13.0F size
        // with the other third argument.
        captionAltStyle = new ImageRequest(0L, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(13.0F) & 0xffffffffL | 0x100000000L),
                INotificationSideChannelStub.childSerializers.TestTagElement(), null, null, null, null,
                0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                null, 16777209, null);

        // Style order matters. titleStyle fills position 3, and bodyStyle, captionStyle,
        // subtitleStyle and captionAltStyle fill positions 8 to 11. Swapping two of these compiles
        // fine but changes which style each slot receives.
        robotoTheme = new handleLoggingSet(
                robotoFamily,
                null,
                titleStyle,
                null, null, null, null,
                bodyStyle,
                captionStyle,
                subtitleStyle,
                captionAltStyle,
                DefaultTextStyles.defaultStyle(),
                null, null, 12410, null);

        emiratesTheme = new handleLoggingSet(
                emiratesFamily,
                null,
                titleStyle,
                null, null, null, null,
                bodyStyle,
                captionStyle,
                subtitleStyle,
                captionAltStyle,
                DefaultTextStyles.defaultStyle(),
                null, null, 12410, null);

        // Unlike the shared styles, this one passes robotoFamily in the sixth slot, leaves the
        // third slot null and passes 16777181 instead of 16777209.
        robotoBodyStyle = new ImageRequest(0L, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L),
                null, null, null, robotoFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777181, null);

        // Same as robotoBodyStyle except for the 13.0F size, packed as 0x141500000.
        robotoCaptionStyle = new ImageRequest(0L, isThumbUp.FareOptionsPageTitle(Float.floatToIntBits(13.0F) & 0xffffffffL | 0x100000000L),
                null, null, null, robotoFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777181, null);
    }
}
