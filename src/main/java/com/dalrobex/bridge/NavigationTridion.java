/*
 * Holds string keys for the logout dialog's message, title and cancel label; the private
 * constructor prevents instances.
 */
package com.dalrobex.bridge;

public class NavigationTridion {

    public static final String TRIDION_KEY_LOGOUT_DIALOG_MSG = "Are_you_sure";

    public static final String TRIDION_KEY_LOGOUT_DIALOG_TITLE = "log_out";

    public static final String TRIDION_KEY_LOGOUT_CANCEL_LBL = "Cancel_Button";

    private NavigationTridion() {

    }

}
