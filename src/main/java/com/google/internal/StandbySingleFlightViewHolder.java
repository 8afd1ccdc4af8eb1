package com.google.internal;

/**
 * BaseConfig subclass adding two flags: selected starts false, visible starts true.
 */
public final class StandbySingleFlightViewHolder extends BaseConfig {
    public boolean selected;
    public boolean visible = true;
}
