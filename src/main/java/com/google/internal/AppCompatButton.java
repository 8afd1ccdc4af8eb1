/*
 * Non-instantiable holder for a media notification style that turns its settings into a platform
 * Notification.MediaStyle. Callers chain the setters, each returning the same style, and
 * applyStyle later sets the built MediaStyle on the builder. Both content-view hooks return null,
 * so the style supplies no custom RemoteViews.
 */
package com.google.internal;

import android.app.Notification;
import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.widget.RemoteViews;

public class AppCompatButton {
    private AppCompatButton() {
    }

    public static class MediaNotificationStyle extends MediaSessionCompatMediaSessionImplApi18.NotificationStyle {
        PendingIntent contentIntent;
        android.support.v4.media.session.MediaSessionCompat.Token token;
        /**
         * Null means no compact-view action indices are put on the platform style.
         */
        int[] actionsInCompactView = null;

        @Override
        public void applyStyle(MediaSessionCompatCallbackCallbackHandler builder) {
            builder.getBuilder().setStyle(buildStyle(new Notification.MediaStyle()));
        }

        @Override
        public RemoteViews createContentView(MediaSessionCompatCallbackCallbackHandler builder) {
            return null;
        }

        @Override
        public RemoteViews createBigContentView(MediaSessionCompatCallbackCallbackHandler builder) {
            return null;
        }

        /**
         * Copies onto the given style only the settings that are present: the compact-view
         * indices, and the session token unwrapped to a platform MediaSession.Token. A null field
         * leaves that part of the style untouched.
         */
        Notification.MediaStyle buildStyle(Notification.MediaStyle style) {
            int[] actions = this.actionsInCompactView;
            if (actions != null) {
                style.setShowActionsInCompactView(actions);
            }
            android.support.v4.media.session.MediaSessionCompat.Token token = this.token;
            if (token != null) {
                // The compat token wraps the platform token as an Object, so it is cast back here;
                // the cast throws if it holds another type.
                style.setMediaSession((MediaSession.Token) token.getToken());
            }
            return style;
        }

        /**
         * The varargs array is stored as given and read only when buildStyle runs, so later edits
         * to it show up in the notification.
         */
        public MediaNotificationStyle showActionsInCompactView(int... actionIndicesArray) {
            this.actionsInCompactView = actionIndicesArray;
            return this;
        }

        public MediaNotificationStyle setMediaSession(android.support.v4.media.session.MediaSessionCompat.Token mediaSession) {
            this.token = mediaSession;
            return this;
        }

        public MediaNotificationStyle setContentIntent(PendingIntent intent) {
            this.contentIntent = intent;
            return this;
        }

        public MediaNotificationStyle setShowTitle(boolean show) {
            return this;
        }
    }
}
