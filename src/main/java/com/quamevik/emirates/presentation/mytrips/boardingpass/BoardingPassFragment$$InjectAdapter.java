/*
 * Supplies Dagger 1 with a way to build `BoardingPassFragment` instances and to fill their
 * injected fields. `attach` resolves two bindings through the `Linker`: the `ITridionManager`
 * binding and the `BaseFragment` members binding. `getDependencies` reports both of them. `get`
 * and `injectMembers` then use them, so `attach` must run before either, or both fields are still
 * null.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpass;

import com.quamevik.emirates.presentation.common.BaseFragment;
import com.quamevik.emirates.tridion.ITridionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** A binding for {@code BoardingPassFragment} */
public final class BoardingPassFragment$$InjectAdapter extends
        Binding<BoardingPassFragment> implements
        MembersInjector<BoardingPassFragment>, Provider<BoardingPassFragment> {

    private Binding<ITridionManager> mTridionManager;
    private Binding<BaseFragment> supertype;

    public BoardingPassFragment$$InjectAdapter() {
        // The provide key, then the members key, then false for not a singleton, then the class
        // that requires the binding.
        super("com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassFragment",
                "members/com.quamevik.emirates.presentation.mytrips.boardingpass.BoardingPassFragment", false,
                BoardingPassFragment.class);
    }

    @Override
    public final void attach(Linker linker) {
        mTridionManager = (Binding<ITridionManager>) linker.requestBinding(
                "com.quamevik.emirates.tridion.ITridionManager", BoardingPassFragment.class, getClass().getClassLoader());
        // The members/ key asks for the superclass's field-injection binding rather than a
        // provider of `BaseFragment`.
        supertype = (Binding<BaseFragment>) linker.requestBinding(
                "members/com.quamevik.emirates.presentation.common.BaseFragment", BoardingPassFragment.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings serve field injection, so they go in the members set; `getBindings` stays
        // empty because the constructor takes no arguments.
        injectMembersBindings.add(mTridionManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public final BoardingPassFragment get() {
        BoardingPassFragment result = new BoardingPassFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public final void injectMembers(BoardingPassFragment object) {
        object.mTridionManager = mTridionManager.get();
        // Runs after this class's own field is set, so the inherited `BaseFragment` fields are
        // injected last.
        supertype.injectMembers(object);
    }

}
