/*
 * Function2 that renders a MessagingServiceScreen. invoke casts its first argument to
 * RenderContext, ignores the second, and calls the screen's content with the stored flags.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable lambda that renders the content of a {@link MessagingServiceScreen}.
 */
public final class MessagingServiceBinding implements Function2 {
    public final MessagingServiceScreen messagingService;
    public final int startFlags;

    public MessagingServiceBinding(MessagingServiceScreen messagingService, int i) {
        this.messagingService = messagingService;
        this.startFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessagingServiceScreen messagingService = this.messagingService;
        // The stored flags get bit 1 set and then go through FlagUtils.updateFlags; content
        // receives that result, not the raw value.
        int i = startFlags;
        RenderContext context = (RenderContext) obj;
        Intrinsics.checkNotNullParameter(messagingService, "");
        messagingService.content(context, FlagUtils.updateFlags(i | 1));
        return Unit.INSTANCE;
    }
}
