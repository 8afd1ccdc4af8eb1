/*
 * Switches which fragment a single container shows. It reuses a fragment already registered under
 * the requested tag when its class fits, and otherwise creates one through a FragmentInstantiator.
 * replaceWithState() looks up the cached fragment by tag and the fragment now in the container,
 * lets the instantiator prepare the cached one, and builds a transaction only when the shown class
 * must change or a new fragment is forced. The private helpers then detach the shown fragment,
 * either attach the cached one or remove it and replace it with a new instance, and commit through
 * FragmentTransactionManager under the name held in fragmentName.
 */
package com.dalrobex.base.globalnavigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrobex.base.view.FragmentTransactionManager;

public class StatefulFragmentNavigator {
    @NonNull
    private final FragmentManager fragmentManager;
    @NonNull
    private final FragmentTransactionManager fragmentTransactionManager;

    /**
     * Id of the container: findFragmentById on it gives the fragment now shown, and new fragments
     * are placed into it with replace().
     */
    private final int containerId;
    /**
     * Name handed to safeFragmentCommit for the latest transaction: the tag when a fragment is
     * created, or the cached fragment's class name when it is re-attached.
     */
    private String fragmentName;

    /**
     * Checks against getCreatedClass() use exact Class identity, so an instance of a subclass
     * counts as a different class and triggers a new transaction.
     */
    interface FragmentInstantiator {

        Class<? extends Fragment> getCreatedClass();

        Fragment create();

        /**
         * Called on the cached fragment before the decision to navigate, so it also runs when no
         * transaction follows; the default does nothing.
         */
        default void prepareCreatedClass(@NonNull final Fragment fragment) {
        }

        /**
         * Called only after a commit has been requested, never when replaceWithState returns
         * without a transaction.
         */
        void replaceComplete();
    }

    StatefulFragmentNavigator(@NonNull FragmentManager fragmentManager,
                              int containerId, @NonNull FragmentTransactionManager fragmentTransactionManager) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragmentTransactionManager = fragmentTransactionManager;
    }

    /**
     * Displays the fragment produced by the given {@code FragmentInstantiator} in the container,
     * re-attaching a cached fragment with the same tag when possible.
     *
     * @param fragmentInstantiator an object instantiating the fragment to be navigated to
     * @param fragmentTag          {@link String}-tag used to look up and register the fragment in the transaction
     * @param forceCreateNewFragment forces a new fragment to be created and for the displayed fragment to be replaced even if it is of the same class
     */
    public void replaceWithState(@NonNull final FragmentInstantiator fragmentInstantiator,
                                 @NonNull final String fragmentTag, boolean forceCreateNewFragment) {
        // Once the FragmentManager has saved its state, the whole call is ignored, with no
        // preparation, no transaction and no replaceComplete callback.
        if (!this.fragmentManager.isStateSaved()) {
            final Class<? extends Fragment> classToDisplay = fragmentInstantiator.getCreatedClass();
            Fragment cachedFragment = fragmentManager.findFragmentByTag(fragmentTag);
            Fragment displayedFragment = fragmentManager.findFragmentById(containerId);
            if (cachedFragment != null) {
                fragmentInstantiator.prepareCreatedClass(cachedFragment);
            }
            // Example: the container shows A, class B is requested and nothing is forced, so B
            // differs and the transaction runs. If the container already shows B and nothing is
            // forced, nothing is committed and replaceComplete is skipped.
            if (displayedFragment == null || classToDisplay != displayedFragment.getClass() || forceCreateNewFragment) {
                beginFragmentTransaction(fragmentInstantiator, fragmentTag, forceCreateNewFragment, classToDisplay, cachedFragment, displayedFragment);
                fragmentInstantiator.replaceComplete();
            }
        }
    }

    private void beginFragmentTransaction(@NonNull FragmentInstantiator fragmentInstantiator, @NonNull String fragmentTag, boolean forceCreateNewFragment, Class<? extends Fragment> classToDisplay, Fragment cachedFragment, Fragment displayedFragment) {
        // Detaching rather than removing leaves the shown fragment registered with the
        // FragmentManager, so a later findFragmentByTag can still return it.
        FragmentTransaction fragmentTransaction = detachDisplayedFragment(displayedFragment, fragmentManager.beginTransaction());
        fragmentName = fragmentTag;

        if (cachedFragment == null) {
            //fragment does not exist, create and add to container
            fragmentTransaction = replaceFragment(fragmentInstantiator, fragmentTag, fragmentTransaction);

        } else {
            //fragment does exist, re-attach if necessary, replace otherwise
            fragmentTransaction = replaceOrAttachFragment(fragmentInstantiator, fragmentTag, forceCreateNewFragment, classToDisplay, cachedFragment, fragmentTransaction);
        }
        fragmentTransactionManager.safeFragmentCommit(fragmentManager, fragmentTransaction, fragmentName);
    }

    private FragmentTransaction replaceOrAttachFragment(FragmentInstantiator fragmentInstantiator, @NonNull String fragmentTag, boolean forceCreateNewFragment, Class<? extends Fragment> classToDisplay, Fragment cachedFragment, FragmentTransaction fragmentTransaction) {
        boolean isNewClassToDisplay = classToDisplay != cachedFragment.getClass();
        if (forceCreateNewFragment || isNewClassToDisplay) {
            fragmentTransaction = replaceFragment(fragmentInstantiator, fragmentTag, cachedFragment, fragmentTransaction);
        } else {
            // In the re-attach case the commit name switches from the tag to the class name; for
            // example, tag "b" holding an instance of B commits under B's full class name.
            fragmentName = cachedFragment.getClass().getName();
            fragmentTransaction = fragmentTransaction.attach(cachedFragment);
        }
        return fragmentTransaction;
    }

    private FragmentTransaction replaceFragment(FragmentInstantiator fragmentInstantiator, @NonNull String fragmentTag, Fragment cachedFragment, FragmentTransaction fragmentTransaction) {
        // The old instance is removed first, so it does not stay registered alongside the new
        // fragment under the same tag.
        fragmentTransaction = fragmentTransaction.remove(cachedFragment);
        return replaceFragment(fragmentInstantiator, fragmentTag, fragmentTransaction);
    }

    private FragmentTransaction replaceFragment(FragmentInstantiator fragmentInstantiator, @NonNull String fragmentTag, FragmentTransaction fragmentTransaction) {
        Fragment fragment = fragmentInstantiator.create();
        fragmentTransaction = fragmentTransaction.replace(containerId, fragment, fragmentTag);
        return fragmentTransaction;
    }

    private FragmentTransaction detachDisplayedFragment(@Nullable Fragment displayedFragment, @NonNull FragmentTransaction fragmentTransaction) {
        if (displayedFragment != null) {
            return fragmentTransaction.detach(displayedFragment);
        }
        return fragmentTransaction;
    }
}
