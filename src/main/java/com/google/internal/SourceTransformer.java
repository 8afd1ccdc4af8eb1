/*
 * Builds two derived reactive sources that wrap items into ValueHolder: one from the output of the
 * store's observe, and one from the stream given at construction. Each result goes through the
 * global assembly hook when one is set, so the returned object may be whatever that hook returns.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class SourceTransformer<T> {
    final ItemStore<T> layout;
    private final ItemStream<T> source;

    public SourceTransformer(ItemStream<T> source, ItemStore<T> layout) {
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(layout, "");
        this.source = source;
        this.layout = layout;
    }

    public final ItemObservable<ValueHolder<T>> mapped() {
        ItemObservable<T> items = layout.observe();
        ObservableMapper mapper = new ObservableMapper(new WrapValue());
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(mapper, "mapper is null");
        ItemObservable mappedItems = new MappedObservable<>(items, mapper);
        AssemblyHook hook = AssemblyHooks.onObservableAssembly;
        if (hook != null) {
            mappedItems = (ItemObservable) AssemblyHooks.apply(hook, mappedItems);
        }
        Intrinsics.checkNotNullExpressionValue(mappedItems, "");
        return mappedItems;
    }

    public final ItemStream<ValueHolder<T>> filtered(boolean flag) {
        ItemStream<T> stream = this.source;
        // The flag and this transformer are bound into the mapper once, when the stream is built,
        // and not for each item.
        StreamMapper mapper = new StreamMapper(new WrapValueWithFlag(this, flag));
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(mapper, "mapper is null");
        ItemStream mappedStream = new MappedStream<>(stream, mapper);
        AssemblyHook hook = AssemblyHooks.onStreamAssembly;
        if (hook != null) {
            mappedStream = (ItemStream) AssemblyHooks.apply(hook, mappedStream);
        }
        Intrinsics.checkNotNullExpressionValue(mappedStream, "");
        return mappedStream;
    }
}
