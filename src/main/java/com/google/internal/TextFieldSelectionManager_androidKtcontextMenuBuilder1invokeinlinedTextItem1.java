package com.google.internal;

import com.bumptech.glide.load.DataSource;

/**
 * Transition that never runs, because deserialize always returns false. The instance and the
 * factory are both shared singletons, cast unchecked for each R.
 */
public final class TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem1<R> implements ResourceTransition<R> {
    static final TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem1<?> INSTANCE = new TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem1<>();
    private static final ResourceTransitionFactory<?> FACTORY = new childSerializers<>();

    public static <R> ResourceTransition<R> getInstance() {
        return (ResourceTransition<R>) INSTANCE;
    }

    public static <R> ResourceTransitionFactory<R> getFactory() {
        return (ResourceTransitionFactory<R>) FACTORY;
    }

    @Override
    public final boolean deserialize(Object value, ResourceTransition.getDescriptor callback) {
        return false;
    }

    public static final class childSerializers<R> implements ResourceTransitionFactory<R> {
        @Override
        public final ResourceTransition<R> getDescriptor(DataSource dataSource, boolean flag) {
            return (ResourceTransition<R>) TextFieldSelectionManager_androidKtcontextMenuBuilder1invokeinlinedTextItem1.INSTANCE;
        }
    }
}
