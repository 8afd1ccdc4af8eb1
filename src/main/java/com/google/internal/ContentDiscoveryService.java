/*
 * When Aircraftserializer fires, fetches the getSelectable session from the descriptor's
 * sessionReference and schedules getSelectable.getDescriptor.access$5500 for it on that session's
 * executor.
 */
package com.google.internal;

public final class ContentDiscoveryService implements setPageSize.getDescriptor {
    public final getSelectable.getDescriptor descriptor;

    public ContentDiscoveryService(getSelectable.getDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final void Aircraftserializer(getPath activityResult) {
        final getSelectable pendingAuthorizationSession = this.descriptor.sessionReference.get();
        // A null result from the reference means no session is present, and the call then does
        // nothing.
        if (pendingAuthorizationSession != null) {
            pendingAuthorizationSession.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    getSelectable.getDescriptor.access$5500(pendingAuthorizationSession);
                }
            });
        }
    }
}
