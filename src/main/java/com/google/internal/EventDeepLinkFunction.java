package com.google.internal;

import kotlin.jvm.functions.Function2;

public final class EventDeepLinkFunction implements Function2 {
    // Only the first argument is used; the event argument is ignored
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String fails the cast.
        return DeepLinkResolver.resolveNotificationDeepLink((String) obj);
    }
}
