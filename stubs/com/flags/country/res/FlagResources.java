/*
 * Stand-in for the country-flag resource library's R class (not served by any registry). The
 * library's flag art does not ship with this build, so the drawable class holds no fields and
 * every flag lookup by name falls back to 0, as EkUtility.getResId does for an unknown name.
 */
package com.flags.country.res;

public final class FlagResources {

    private FlagResources() {
    }

    public static final class drawable {

        private drawable() {
        }
    }
}
