package com.quamevik.emirates.tridion;

public interface ITridionBusinessLogic {

    /**
     * Initial and Unspecified both mean no earlier successful update is recorded; only the
     * full-update flag separates them.
     */
    public enum UpdateType {
        Initial, Update, Unspecified
    }

    /**
     * @return Update if a previous update succeeded, otherwise Initial for a
     *         full update or Unspecified
     */
    public UpdateType getUpdateType(boolean isFullUpdate);

    /**
     * TridionBusinessLogic always returns a whole number from 2 to 4.
     */
    public int getNextUpdateTimeInterval();
}
