/*
 * Wraps another ArgumentAndResultManager and marks outgoing argument intents with a boolean extra.
 * Reading an argument fails when that mark is missing. Results pass through in both directions
 * with no check.
 */
package com.dalrobex.basepicker;

import android.content.Intent;

class AssuredArgumentAndResultManager<T> implements ArgumentAndResultManager<T> {

    /**
     * The key is also the string stored in the intent, so renaming it breaks intents written under
     * the old name.
     */
    private static final String WAS_STARTED_WITH_PICKER_MANAGER = "WAS_STARTED_WITH_PICKER_MANAGER";
    private final String activityClassName;
    private final ArgumentAndResultManager<T> argumentAndResultManager;

    AssuredArgumentAndResultManager(String activityClassName, ArgumentAndResultManager<T> argumentAndResultManager) {
        this.activityClassName = activityClassName;
        this.argumentAndResultManager = argumentAndResultManager;
    }

    @Override
    public void putArgument(Intent intent, T t) {
        // The mark is written before the delegate runs. If the delegate writes an extra with this
        // same key, the delegate's value wins.
        intent.putExtra(WAS_STARTED_WITH_PICKER_MANAGER, true);
        argumentAndResultManager.putArgument(intent, t);
    }

    @Override
    public T getArgument(Intent intent) {
        // A missing extra reads as false, so any intent not prepared by putArgument leads to the
        // exception below.
        if (!intent.getBooleanExtra(WAS_STARTED_WITH_PICKER_MANAGER, false)) {
            throw new RuntimeException(activityClassName + " must be started with PickerManager only");
        }

        return argumentAndResultManager.getArgument(intent);
    }

    @Override
    public void putResult(Intent intent, T t) {
        // Results are not marked, so getResult accepts any intent, including one the delegate
        // cannot read.
        argumentAndResultManager.putResult(intent, t);
    }

    @Override
    public T getResult(Intent intent) {
        return argumentAndResultManager.getResult(intent);
    }
}
