package com.dalrobex.network.util;

public final class Preconditions {


    private Preconditions() {
        // Throws even when called by reflection, so no instance can exist.
        throw new UnsupportedOperationException();
    }

    /**
     * Throws {@link NullPointerException} if the given reference is null. This checks for the cases
     * of null in a consistent manner, typically at the beginning of a method.
     *
     * @param reference the object reference.
     * @return the reference to return.
     * @throws NullPointerException thrown under: if the object is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        // Returning the argument lets a check and an assignment share one line.
        return reference;
    }
}
