package com.dalrobex.base.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalrobex.base.R;
import com.dalrobex.base.common.AppConstant;
import com.dalrobex.base.hilt_support.NewBaseActivity;

/**
 * All activities that need fragment replacement functionality should extend this class
 */

public abstract class FragmentNavigatorActivity extends NewBaseActivity {
    
    /**
     * To add or replace a fragment in the default container
     *
     * @param mFragment      Fragment object
     * @param transitionType LAYOUT_TRANSITION_TYPE constant
     * @param isTop          whether the transaction is added to the back stack
     * @param isAnim         true to replace, false to add
     */
    public final void addOrReplaceFragment(Fragment mFragment, AppConstant.LAYOUT_TRANSITION_TYPE transitionType,
                                        boolean isTop, boolean isAnim) {
        // Uses R.id.container as the container. Activities calling this overload must have a view
        // with that id in their layout.
        addOrReplaceFragment(R.id.container, mFragment, transitionType, isTop, isAnim);
    }

    /**
     * To add or replace a fragment in the given container
     *
     * @param mFragment       Fragment object
     * @param transitionType  LAYOUT_TRANSITION_TYPE constant
     * @param isTop           whether the transaction is added to the back stack
     * @param isAnim          true to replace, false to add
     * @param container       id of the container view
     */

    public final void addOrReplaceFragment(int container, Fragment mFragment, AppConstant.LAYOUT_TRANSITION_TYPE
            transitionType, boolean isTop, boolean isAnim) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag is the fragment's class name, so two instances of the same class share both the
        // fragment tag and the back stack entry name.
        String tag = mFragment.getClass().getName();

        // A null transitionType throws NullPointerException here. Any constant not listed leaves
        // the transaction's default animations.
        switch (transitionType) {
            case VERTICAL:
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_bottom, R.anim.exit_to_bottom, R.anim
                        .enter_from_bottom, R.anim.exit_to_bottom);
                break;
            case HORIZONTAL:
                fragmentTransaction.setCustomAnimations(R.anim.in_from_right, R.anim.out_to_left, R.anim
                        .enter_from_left, R.anim.exit_to_right);
                break;
            case FADE_IN_OUT:
                fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim
                        .fade_out);
                break;
        }

        // Despite its name, isAnim only chooses replace (true) or add (false). Animations are
        // decided by transitionType alone.
        if (isAnim) {
            fragmentTransaction.replace(container, mFragment, tag);
        } else {
            fragmentTransaction.add(container, mFragment, tag);
        }

        // Without the back stack entry, Back does not undo this transaction.
        if (isTop)
            fragmentTransaction.addToBackStack(tag);

        safeFragmentCommit(fragmentManager, fragmentTransaction, true, tag);
    }
}
