/*
 * A contract for the screen that owns the toolbar, letting other components refresh its title, set
 * or hide a subtitle, and control the print boarding pass action.
 */
package com.dalrobex.newmytrips.common;

import android.text.SpannableString;

import com.dalrobex.newmytrips.boardingpass.ui.BoardingPassAdapter;

public interface ToolbarContentManager {

    void updateTitle();

    void setToolbarSubTitle(SpannableString title);

    void hideToolbarSubTitle();

    void hidePrintBoardingPass(boolean isHide);

    void setPrintBoardingPassListener(BoardingPassAdapter.BoardingPassShareListener listener);
}
