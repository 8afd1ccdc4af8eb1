/*
 * Commits a fragment transaction only while the manager's state is not yet saved, optionally
 * running pending transactions right after. A transaction arriving after state is saved is dropped
 * without notice. A commit that still throws IllegalStateException is logged through Timber with
 * the given name instead of propagating.
 */
package com.dalrobex.base.view;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import timber.log.Timber;

public class FragmentTransactionManager {

    public void safeFragmentCommit(final FragmentManager fm, final FragmentTransaction ft, @Nullable String name) {

        safeFragmentCommit(fm, ft, false, name);
    }

    public void safeFragmentCommit(final FragmentManager fm, final FragmentTransaction ft, boolean executePendingTransactions, @Nullable String name) {
        if (!fm.isStateSaved()) {
            try {
                ft.commit();
                if (executePendingTransactions) {
                    fm.executePendingTransactions();
                }
            } catch (IllegalStateException e) {
                Exception fragmentStateLossError = new IllegalStateException("Committing fragment with state loss: " + name);
                Timber.e(fragmentStateLossError);
            }
        }
    }

}
