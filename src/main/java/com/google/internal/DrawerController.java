/*
 * Contract for a drawer bound to a callback and layout, with titles and an active state.
 */
package com.google.internal;

import android.widget.LinearLayout;

public interface DrawerController {

    void bind(DrawerCallback callback, LinearLayout content);

    boolean isActive();

    void setSettingsEventListener(int eventId);

    void setTitles();
}
