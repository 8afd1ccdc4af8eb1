/*
 * Contract for showing a plain message dialog or starting a DialogMakerHelper.Builder to configure
 * a custom one.
 */
package com.dalrobex.base.view;

public interface DialogMaker {
    void showSimpleDialog(String message);

    DialogMakerHelper.Builder prepare();
}
