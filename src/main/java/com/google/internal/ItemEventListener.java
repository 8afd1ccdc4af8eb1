/*
 * Callback contract that receives one ItemEvent per call through onEvent.
 */
package com.google.internal;

public interface ItemEventListener {
    void onEvent(ItemEvent event);
}
