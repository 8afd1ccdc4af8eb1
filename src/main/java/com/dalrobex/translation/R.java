package com.dalrobex.translation;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int languages = 2130903047;
    }
}
