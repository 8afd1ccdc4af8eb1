/*
 * No-argument callback that passes the screen's current state behaviour to its onBehaviour
 * handler.
 */
package com.google.internal;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Behaviour;

public final class MessagingServiceDisconnectAction implements Function0 {
    public final MessagingServiceScreen messagingService;

    public MessagingServiceDisconnectAction(MessagingServiceScreen messagingService) {
        this.messagingService = messagingService;
    }

    @Override
    public final Object invoke() {
        MessagingServiceScreen messagingService = this.messagingService;
        Intrinsics.checkNotNullParameter(messagingService, "");
        // The behaviour is read each time invoke runs, not at construction, so it reflects the
        // state at the moment the action fires.
        Behaviour behaviour = messagingService.state.behaviour;
        // Forwards the current behaviour, if any, to the screen's handler
        if (behaviour != null) {
            messagingService.onBehaviour.invoke(behaviour);
        }
        return Unit.INSTANCE;
    }
}
