package com.quamevik.emirates.validation;

/**
 * The state of one validation pass, handed to each validator call of a screen. The validators of
 * this package decide from the value alone; callers create a fresh context per pass.
 */
public class ValidationContext {
}
