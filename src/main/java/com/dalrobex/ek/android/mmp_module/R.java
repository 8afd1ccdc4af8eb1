package com.dalrobex.ek.android.mmp_module;

public final class R {

    private R() {
    }
}
