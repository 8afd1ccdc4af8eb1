/*
 * Declares one hook, inject, that is handed a BoardingPassActivity instance.
 */
package com.google.internal;

import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassActivity;

public interface BoardingPassCallback {
    void inject(BoardingPassActivity boardingPassActivity);
}
