/*
 * Keeps change listeners for an ObservableSource. One shared notifier turns each notification into
 * a call to onChanged with the sender and the property id. The Void argument is cast but never
 * passed on.
 */
package com.google.internal;

public class ChangeListenerRegistry
        extends ListenerRegistry<ObservableSource.ChangeListener, ObservableSource, Void> {
    private static final ListenerRegistry.Notifier<ObservableSource.ChangeListener, ObservableSource, Void> NOTIFIER;

    static {
        // The notifier holds no state, so every registry instance can share this one static copy.
        NOTIFIER = new ListenerRegistry.Notifier() {
            @Override
            public final void notifyListener(Object listener, Object sender, int propertyId, Object arg) {
                ObservableSource.ChangeListener changeListener = (ObservableSource.ChangeListener) listener;
                ObservableSource source = (ObservableSource) sender;
                Void v = (Void) arg;
                changeListener.onChanged(source, propertyId);
            }
        };
    }

    public ChangeListenerRegistry() {
        super(NOTIFIER);
    }
}
