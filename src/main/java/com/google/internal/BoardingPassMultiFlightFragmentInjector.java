/*
 * Declares the single hook that injects dependencies into a BoardingPassMultiFlightFragment.
 */
package com.google.internal;

import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassMultiFlightFragment;

public interface BoardingPassMultiFlightFragmentInjector {
    void inject(BoardingPassMultiFlightFragment boardingPassMultiFlightFragment);
}
