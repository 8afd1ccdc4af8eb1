/*
 * Declares the two constants ACHIEVE and REVIEW for tier status events.
 */
package com.quamevik.emirates.presentation.tierstatus;

public enum Event {

    ACHIEVE, REVIEW
}
