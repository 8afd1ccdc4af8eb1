package com.google.internal;

import unnamed.Behaviour;
import unnamed.Cta;

public final class BehaviourDefaults {
    // Kotlin default-argument constructor: the mask 126 leaves all but the first parameter at their defaults.
    private static final Behaviour emptyBehaviour = new Behaviour(new Cta("", null, null, null, null, null, null, 126, null));

    /**
     * Every call returns the same shared instance, so callers must not mutate it.
     */
    public static final Behaviour getEmptyBehaviour() {
        return emptyBehaviour;
    }
}
