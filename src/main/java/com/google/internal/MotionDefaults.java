/*
 * Shared motion settings plus a helper that animates a value to a start position. Three specs are
 * held as constants. runAnimation picks a converter from the destination, or failing that from the
 * address, before starting the animation through the runner.
 */
package com.google.internal;

public final class MotionDefaults {

    /**
     * Cubic Bezier with control points (0.4, 0) and (0.6, 1), shared by the standard and
     * emphasized specs.
     */
    private static final Easing standardEasing = new BezierEasing(0.4f, 0.0f, 0.6f, 1.0f);

    private static final MotionSpec<AnimationVector> linearSpec = new MotionSpec<>(120, 0, EasingFactory.linear(), 2, null);

    private static final MotionSpec<AnimationVector> standardSpec = new MotionSpec<>(150, 0, standardEasing, 2, null);

    /**
     * Same first argument 120 as linearSpec and same easing as standardSpec, which uses 150.
     */
    private static final MotionSpec<AnimationVector> emphasizedSpec
            = new MotionSpec<>(120, 0, standardEasing, 2, null);

    public static final Object runAnimation(AnimationRunner<AnimationVector, ?> animationRunner,
                                            float startPosition, ValueSource address,
                                            ValueSource destination, Continuation<? super Unit> continuation) {
        TypeConverter<AnimationVector> vectorConverter;
        if (destination != null) {
            AnimationConverters animationConverters = AnimationConverters.INSTANCE;
            vectorConverter = AnimationConverters.vectorConverter(destination);
        } else if (address != null) {
            AnimationConverters animationConverters = AnimationConverters.INSTANCE;
            vectorConverter = AnimationConverters.vectorConverterOf(address);
        } else {
             vectorConverter = null;
        }
        if (vectorConverter != null) {
            Object animateDefault = AnimationRunner.animateDefault(animationRunner,
                    AnimationVector.of(startPosition), vectorConverter, null, null, continuation, 12);
            // The suspended marker must be returned unchanged so the caller's coroutine suspends;
            // any other result completes with Unit.
            if (animateDefault == CoroutineIntrinsics.coroutineSuspended()) {
                return animateDefault;
            }
            return Unit.INSTANCE;
        }
        // With neither source given, no converter is made and the runner's own animate is used.
        Object animate = animationRunner.animate(AnimationVector.of(startPosition), continuation);
        if (animate == CoroutineIntrinsics.coroutineSuspended()) {
            return animate;
        }
        return Unit.INSTANCE;
    }

    public static final MotionSpec getEmphasizedSpec() {
        return emphasizedSpec;
    }

    public static final MotionSpec getStandardSpec() {
        return standardSpec;
    }

    public static final MotionSpec getLinearSpec() {
        return linearSpec;
    }
}
