/*
 * Plane icon state FUTURE or NORMAL, stored per month by MonthViewDataModel.
 */
package com.quamevik.emirates.presentation.tierstatus;

public enum PlaneType {
    FUTURE, NORMAL
}
