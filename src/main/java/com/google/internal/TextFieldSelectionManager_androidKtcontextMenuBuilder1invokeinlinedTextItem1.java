/*
 * getInstance and getFactory hand out one shared transition and one shared factory, and the
 * factory's build returns that same transition every time.
 */
package com.google.internal;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Transition that never runs, because transition always returns false. The instance and the
 * factory are both shared singletons, cast unchecked for each R.
 */
public final class TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem1<R> implements Transition<R> {
    static final TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem1<?> INSTANCE = new TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem1<>();
    private static final TransitionFactory<?> FACTORY = new childSerializers<>();

    public static <R> Transition<R> getInstance() {
        return (Transition<R>) INSTANCE;
    }

    public static <R> TransitionFactory<R> getFactory() {
        return (TransitionFactory<R>) FACTORY;
    }

    @Override
    public final boolean transition(Object value, Transition.ViewAdapter callback) {
        // Returning false tells Glide that the transition did not set the resource, so the target
        // sets it itself; value and callback are ignored.
        return false;
    }

    public static final class childSerializers<R> implements TransitionFactory<R> {
        @Override
        public final Transition<R> build(DataSource dataSource, boolean flag) {
            return (Transition<R>) TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem1.INSTANCE;
        }
    }
}
