/*
 * Wraps an Action as a disposable resource: when the base class calls onDisposed, the action runs
 * and any Throwable is rethrown through ExceptionHelper.propagate.
 */
package com.google.internal;

public final class ActionDisposable extends DisposableResource<Action> {

    private static final long serialVersionUID = -8219729196779211169L;

    public ActionDisposable(final Action action) {
        super(action);
    }

    @Override
    protected final void onDisposed(final Action action) {
        try {
            action.run();
        } catch (Throwable e) {
            throw ExceptionHelper.propagate(e);
        }
    }
}
