/*
 * Runnable that detaches one stored EventSourceEventListener from the model's performShortcut
 * holder. When run, it calls remove with that listener on both the holder's ActionBarContextView
 * and its getActionBarHideOffset collections, one after the other.
 */
package com.google.internal;

public final class TextComponentWithIconContentserializer implements Runnable {
    public final TextComponentWithIconModel model;

    public final EventSourceEventListener listener;

    public TextComponentWithIconContentserializer(TextComponentWithIconModel model, EventSourceEventListener eventSourceListener) {
        this.model = model;
        this.listener = eventSourceListener;
    }

    @Override
    public final void run() {
        TextComponentWithIconModel eventSourceProvider = this.model;
        EventSourceEventListener eventSourceListener = this.listener;
        TextComponentWithIconModel.Aircraft eventSourceSubject = eventSourceProvider.performShortcut;
        eventSourceSubject.ActionBarContextView.remove(eventSourceListener);
        eventSourceSubject.getActionBarHideOffset.remove(eventSourceListener);
    }
}
