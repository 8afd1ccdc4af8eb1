package com.google.internal;

public final class BlockInvocation implements NoArgFunction {
    public final UiModels.Entry argument;
    public final boolean flag;
    public final TwoArgFunction block;

    public BlockInvocation(TwoArgFunction block, UiModels.Entry argument, boolean flag) {
        this.block = block;
        this.argument = argument;
        this.flag = flag;
    }

    /**
     * Runs the block with the captured entry and flag, then returns UnitResult.INSTANCE whatever
     * the block returns.
     */
    @Override
    public final Object invoke() {
        block.invoke(argument, flag);
        return UnitResult.INSTANCE;
    }
}
