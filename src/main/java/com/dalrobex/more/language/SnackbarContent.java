/*
 * Carries the message and action text, their colours and a callback for one snackbar, as a value
 * object assembled through its nested Builder.
 */
package com.dalrobex.more.language;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarContent {
    private String messageText;
    private int messageTextColor;
    private String actionText;
    private int actionTextColor;
    private Snackbar.Callback callback;

    /**
     * Copies the builder's values when build() runs, so later changes to the builder do not reach
     * this object. With no setters, the fields keep these values for the object's whole life.
     */
    private SnackbarContent(Builder builder) {
        messageText = builder.messageText;
        messageTextColor = builder.messageTextColor;
        actionText = builder.actionText;
        actionTextColor = builder.actionTextColor;
        callback = builder.callback;
    }

    public String getActionText() {
        return actionText;
    }

    public int getActionTextColor() {
        return actionTextColor;
    }

    public Snackbar.Callback getCallback() {
        return callback;
    }

    public String getMessageText() {
        return messageText;
    }

    public int getMessageTextColor() {
        return messageTextColor;
    }

    /**
     * Each setter returns the same builder, so calls can be chained. Any value not set stays null
     * for the strings and the callback, and 0 for the two colours. build() may be called
     * repeatedly, and each call yields a new SnackbarContent from the current values.
     */
    public static final class Builder {
        private String messageText;
        private int messageTextColor;
        private String actionText;
        private int actionTextColor;
        private Snackbar.Callback callback;

        public Builder() {
        }

        public SnackbarContent build() {
            return new SnackbarContent(this);
        }

        public Builder actionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        public Builder actionTextColor(int actionTextColor) {
            this.actionTextColor = actionTextColor;
            return this;
        }

        public Builder callback(Snackbar.Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder messageText(String messageText) {
            this.messageText = messageText;
            return this;
        }

        public Builder messageTextColor(int messageTextColor) {
            this.messageTextColor = messageTextColor;
            return this;
        }
    }
}
