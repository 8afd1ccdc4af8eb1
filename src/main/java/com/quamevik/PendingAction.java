package com.quamevik;

/**
 * Code handed to a step that runs it once that step has finished (e.g. after a save succeeds or a
 * panel has collapsed).
 */
public interface PendingAction {
    void execute();
}
