package com.google.internal;

public final class EventDeepLinkFunction implements BinaryFunction {
    // Only the first argument is used; the event argument is ignored
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String fails the cast.
        return DeepLinkResolver.resolveNotificationDeepLink((String) obj);
    }
}
