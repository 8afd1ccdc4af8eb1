/*
 * Runs a float motion from a boxed start value and velocity with a fixed spec, returning either
 * the finished result or the suspension marker.
 */
package com.google.internal;

final class FloatMotionDriver implements MotionDriver {
    private final MotionSpec<Float> spec;

    public FloatMotionDriver(MotionSpec<Float> spec) {
        this.spec = spec;
    }

    @Override
    public final Object drive(MotionScope scope, Object value, Object velocity, ValueCallback onValue, ResumeCallback continuation) {
        // The initial state is built from the unboxed velocity with a zero value, zero times and
        // 28 passed as-is.
        Object result = MotionRunner.run(scope, ((Number) value).floatValue(), MotionStates.create(0.0f, ((Number) velocity).floatValue(), 0L, 0L, 28), this.spec, onValue, continuation);
        // The run has suspended; hand the marker back to the caller
        if (result == Suspension.suspendedMarker()) {
            return result;
        }
        return (MotionResult) result;
    }
}
