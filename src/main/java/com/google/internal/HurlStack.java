/*
 * Static helper that passes text, with the Locale from flags.setFirstVerticalStyle(), through one
 * shared MediaBrowserCompatMediaItem1 used as an HttpResponse.
 */
package com.google.internal;

public final class HurlStack {
    private static final HttpResponse getChoiceUpgradeCard = (HttpResponse) new MediaBrowserCompatMediaItem1();

    public static final String childSerializers(String text, getFlags flags) {
        return getChoiceUpgradeCard.Aircraftserializer(text, flags.setFirstVerticalStyle());
    }
}
