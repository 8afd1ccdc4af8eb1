/*
 * An immutable event carrying a long until value. The no-argument form uses 0, and toString
 * renders it as DisableAgentEvent{"until":n}.
 */
package com.google.internal;

public class DisableAgentEvent {
    public final long until;

    public DisableAgentEvent() {
        this(0);
    }

    public DisableAgentEvent(long until) {
        this.until = until;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("DisableAgentEvent{\"until\":");
        stringBuilder.append(this.until);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
