/*
 * Dependency-injection factory that builds a DialogMaker by passing the module a context and a
 * dependency taken from two providers.
 */
package com.google.internal;

import dagger.internal.Factory;
import android.content.Context;

import com.dalrobex.base.BaseContextModule;

public final class DialogMakerFactory implements Factory {
    private ValueProvider<Context> contextProvider;
    private ValueProvider<DialogMakerDependency> implProvider;
    private BaseContextModule module;

    @Override
    public final Object get() {
        return provideDialogMaker(this.module, this.contextProvider.get(), this.implProvider.get());
    }

    /**
     * The module's result is returned as is; a null result becomes a NullPointerException, since
     * the provider method is not marked nullable.
     */
    public static DialogMaker provideDialogMaker(BaseContextModule baseContextModule, Context context, DialogMakerDependency dependency) {
        DialogMaker provideDialogMaker = baseContextModule.provideDialogMaker(context, dependency);
        if (provideDialogMaker != null) {
            return provideDialogMaker;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
