/*
 * Forwards visibility requests to a LoginController's login view: hide always dismisses it, while
 * show displays it only when the controller's loggedOutListenerRef still yields a listener.
 */
package com.google.internal;

public final class AsyncRequestQueue implements VisibilityCallback {
    private final LoginController base;

    public AsyncRequestQueue(LoginController base) {
        this.base = base;
    }

    @Override
    public final void hide() {
        this.base.loginView.dismiss();
    }

    @Override
    public final void show() {
        LoginController controller = this.base;
        OnLoggedOutListener loginListener = (OnLoggedOutListener) controller.loggedOutListenerRef.get();
        if (loginListener != null) {
            controller.loginView.display();
        }
    }
}
