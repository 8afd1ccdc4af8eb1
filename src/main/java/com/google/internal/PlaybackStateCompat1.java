/*
 * Static check that reports whether the current user is unlocked, read from the system
 * UserManager.
 */
package com.google.internal;

import android.content.Context;
import android.os.UserManager;

public class PlaybackStateCompat1 {
    private PlaybackStateCompat1() {
    }

    public static boolean CtaContentserializer(Context context) {
        return PlaybackStateCompat1.Aircraft.isUserUnlocked(context);
    }

    /**
     * The platform call lives in its own nested class, and both classes have private constructors
     * so they cannot be created.
     */
    static class Aircraft {
        private Aircraft() {
        }

        static boolean isUserUnlocked(Context context) {
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
    }
}
