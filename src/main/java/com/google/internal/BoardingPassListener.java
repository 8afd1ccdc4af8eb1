/*
 * Callback contract with one method, which is handed a boarding pass container fragment.
 */
package com.google.internal;

import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerFragment;

public interface BoardingPassListener {

    void getDescriptor(final BoardingPassContainerFragment fragment);
}
