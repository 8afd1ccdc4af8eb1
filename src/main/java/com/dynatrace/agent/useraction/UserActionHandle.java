/*
 * Handle for one user action. It either forwards calls to a UserActionController, keyed by its
 * instance id, or acts as a no-op that only logs. A handle behaves as no-op when instanceId is
 * null (the value of NO_OP_INSTANCE_ID) or when it has no controller. In that case complete() does
 * nothing, event properties are dropped, and setCompleteAutomatically only stores the flag
 * locally. On a live handle, the auto-complete flag changes only when the controller runs the
 * callback it is given.
 */
package com.dynatrace.agent.useraction;

import com.dynatrace.agent.api.UserAction;
import com.dynatrace.android.agent.util.Utility;

import java.util.Objects;

final class UserActionHandle implements UserAction {

    /**
     * The value is null, so comparing instanceId to it with == is a null check; a live constructor
     * given a null id also yields a no-op handle.
     */
    private static final String NO_OP_INSTANCE_ID = null;

    private final String customName;

    private final String instanceId;

    private final UserActionController controller;

    /**
     * Volatile because the controller's callback may write it on a different thread from the one
     * reading isCompleteAutomatically().
     */
    private volatile boolean completeAutomatically;

    /**
     * For creating real UserAction handles based on the given controller
     */
    UserActionHandle(
        final String instanceId,
        final String customName,
        final boolean completeAutomatically,
        final UserActionController controller
    ) {
        this.instanceId = instanceId;
        // A null name becomes empty, so log messages and getCustomName() never see null.
        this.customName = customName != null ? customName : "";
        this.completeAutomatically = completeAutomatically;
        this.controller = controller;
    }

    /** For creating no-op UserAction handles */
    UserActionHandle(final String customName) {
        this.instanceId = NO_OP_INSTANCE_ID;
        this.customName = customName != null ? customName : "";

        this.completeAutomatically = false;

        this.controller =  null;
    }

    @Override
    public void setCompleteAutomatically(final boolean autoComplete) {
        if (instanceId == NO_OP_INSTANCE_ID || controller == null) {
            this.completeAutomatically = autoComplete;
            Utility.devLog(
                "dtxEventGeneration",
                "set completeAutomatically " + autoComplete + " on no-op UserActionHandle for " + customName
            );
            return;
        }

        final String instanceId = this.instanceId;
        // The controller receives the id and the value and decides whether to run the callback;
        // only then is the local flag updated.
        controller.onApiSetCompleteAutomatically(instanceId, autoComplete, () -> {
            this.completeAutomatically = autoComplete;
        });
    }

    @Override
    public void complete() {
        if (instanceId == NO_OP_INSTANCE_ID || controller == null) {
            // nothing to do...
            Utility.devLog("dtxEventGeneration", "complete called on no-op UserActionHandle for " + customName);
            return;
        }

        final String instanceId = this.instanceId;
        controller.onApiComplete(instanceId);
    }

    @Override
    public void addEventProperty(final String key, final String value) {
        // Each overload differs only in value type, and all of them go through the same drop
        // check.
        if (shouldDropEventProperty(key)) {
            return;
        }

        controller.onApiAddEventProperty(instanceId, key, value);
    }

    @Override
    public void addEventProperty(final String key, final int iValue) {
        if (shouldDropEventProperty(key)) {
            return;
        }

        controller.onApiAddEventProperty(instanceId, key, iValue);
    }

    @Override
    public void addEventProperty(final String key, final long lValue) {
        if (shouldDropEventProperty(key)) {
            return;
        }

        controller.onApiAddEventProperty(instanceId, key, lValue);
    }

    @Override
    public void addEventProperty(final String key, final double dValue) {
        if (shouldDropEventProperty(key)) {
            return;
        }

        controller.onApiAddEventProperty(instanceId, key, dValue);
    }

    @Override
    public void addEventProperty(final String key, final boolean bValue) {
        if (shouldDropEventProperty(key)) {
            return;
        }

        controller.onApiAddEventProperty(instanceId, key, bValue);
    }

    /** @return true if this instance is a no-op handle with no effect */
    public boolean isNoOp() {
        // A null instanceId is the only test here; the controller field is not consulted.
        return Objects.equals(instanceId, NO_OP_INSTANCE_ID);
    }

    private boolean shouldDropEventProperty(final String eventKey) {
        // always log, also for properties that get dropped
        Utility.devLog(
                "dtxEventGeneration",
                "addEventProperty called with key=" + eventKey + " on " + (instanceId != null ? "live" : "no-op") + " UserActionHandle for " + customName
        );

        // Drops a null key and every property on a handle without an id or controller; the value
        // itself is never checked, so a null String value still reaches the controller.
        return eventKey == null || instanceId == null || controller == null;
    }


    @Override
    public String getCustomName() {
        return customName;
    }

    @Override
    public boolean isCompleteAutomatically() {
        return completeAutomatically;
    }
}
