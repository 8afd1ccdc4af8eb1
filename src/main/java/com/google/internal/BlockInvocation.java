package com.google.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlockInvocation implements Function0 {
    public final UiModels.Entry argument;
    public final boolean flag;
    public final Function2 block;

    public BlockInvocation(Function2 block, UiModels.Entry argument, boolean flag) {
        this.block = block;
        this.argument = argument;
        this.flag = flag;
    }

    /**
     * Runs the block with the captured entry and flag, then returns Unit.INSTANCE whatever
     * the block returns.
     */
    @Override
    public final Object invoke() {
        block.invoke(argument, flag);
        return Unit.INSTANCE;
    }
}
