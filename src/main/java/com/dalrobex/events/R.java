package com.dalrobex.events;

public final class R {

    private R() {
    }
}
