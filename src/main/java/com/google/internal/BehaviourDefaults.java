package com.google.internal;

import unnamed.Behaviour;
import unnamed.Cta;

public final class BehaviourDefaults {
    // All but the first parameter at their defaults.
    private static final Behaviour emptyBehaviour = new Behaviour(new Cta("", null, null, null, null, null, java.util.Collections.emptyMap()));

    /**
     * Every call returns the same shared instance, so callers must not mutate it.
     */
    public static final Behaviour getEmptyBehaviour() {
        return emptyBehaviour;
    }
}
