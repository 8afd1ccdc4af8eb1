/*
 * Callbacks for a label touch and a cancel-button touch, each handed a PendingAction for the
 * implementer to run.
 */
package com.quamevik.emirates.presentation.myaccount;

import com.quamevik.PendingAction;

public interface FragmentOnElementHeaderTouchListener {

    void onLabelTouch(PendingAction actionToExecuteAfterElementCollapsed);

    void onCancelButtonTouch(PendingAction actionToExecuteAfterElementCollapsed);
}
