/*
 * Adapter whose deserialize wraps the model and the given observer in a
 * TextComponentWithIconContentCompanion and passes it to the model's
 * restorePresenterStates.execute, then returns a fixed string.
 */
package com.google.internal;

public final class TextComponentWithIconModelserializer implements prepareFromSearch.Aircraft {
    public final TextComponentWithIconModel model;

    public TextComponentWithIconModelserializer(TextComponentWithIconModel eventSourceProvider) {
        this.model = eventSourceProvider;
    }

    @Override
    public final Object deserialize(prepareFromSearch.deserialize observer) {
        TextComponentWithIconModel eventSourceProvider = this.model;
        eventSourceProvider.restorePresenterStates.execute(new TextComponentWithIconContentCompanion(eventSourceProvider, observer));
        return "updateSessionConfigAsync";
    }
}
