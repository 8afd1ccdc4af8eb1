/*
 * Runnable that, when run, stores the next value of the model's setGroupCheckable counter in
 * removeItem and calls onEventSourceError on removeItemAt. It then builds a
 * ToolbarComponentContent from the model and that stored value, and passes it with the observer to
 * isChannel.Aircraft.
 */
package com.google.internal;

public final class TextComponentWithIconContentCompanion implements Runnable {
    public final TextComponentWithIconModel model;

    public final prepareFromSearch.deserialize observer;

    public TextComponentWithIconContentCompanion(TextComponentWithIconModel model, prepareFromSearch.deserialize observer) {
        this.model = model;
        this.observer = observer;
    }

    @Override
    public final void run() {
        TextComponentWithIconModel model = this.model;
        prepareFromSearch.deserialize observer = this.observer;
        model.removeItem = model.setGroupCheckable.getAndIncrement();
        model.removeItemAt.onEventSourceError();
        long removeItem = model.removeItem;
        isChannel.Aircraft(prepareFromSearch.childSerializers(new ToolbarComponentContent(model, removeItem)), observer);
    }
}
