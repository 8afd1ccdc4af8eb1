/*
 * Stand-in for the session-replay SDK's cookie listener (not served by any registry).
 */
package com.quantummetric.instrument;

public abstract class SessionCookieOnChangeListener {
    public abstract void onChange(String sessionCookie, String userCookie);
}
