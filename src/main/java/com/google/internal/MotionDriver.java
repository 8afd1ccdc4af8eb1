/*
 * Drives a motion from a value and velocity, reporting values through a callback.
 */
package com.google.internal;

interface MotionDriver<T, V extends MotionVector> {
    Object drive(MotionScope scope, T value, T velocity, ValueCallback<? super T, NoValue> onValue, ResumeCallback<? super MotionResult<T, V>> continuation);
}
