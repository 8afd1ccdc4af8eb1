/*
 * Concrete binding for the login layout. It maps the layout's views into the base class fields,
 * gives the join and login buttons click callbacks, and sets the button labels and an explanatory
 * text view from string resources through setTridionText. Taps return through
 * _internalCallbackOnClick, which uses the callback's source id to choose between the listener's
 * clickJoinButton and clickLoginButton. In mDirtyFlags, bit 0x1 marks a new listener and 0x2 a
 * full refresh, and only a full refresh changes any view.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class SwFragmentLoginBindingImpl extends SwFragmentLoginBinding implements com.dalrobex.ek.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 4, 5 and 6 are found by resource id rather than by binding tag. This array tells
        // mapBindings which array slot each id fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_sw_login, 4);
        sViewsWithIds.put(R.id.login_container_background, 5);
        sViewsWithIds.put(R.id.login_container_buttons, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private long mDirtyFlags = -1L;

    public SwFragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count: slots 0 to 3 come from binding tags, and slots 4 to 6 come
        // from the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SwFragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 2 is the join button and slot 1 the login
        // button, matching the callback ids assigned below.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.loginButtonJoin.setTag(null);
        this.loginButtonLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWhyJoinSkywards.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 2);
        this.mCallback2 = new com.dalrobex.ek.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only bit 0x2, so a full refresh is what applies the
                // callbacks and texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the variable id for listener. Any other id returns false so the caller knows it
        // was not handled.
        if (57 == variableId) {
            setListener((com.dalrobex.skywards.ui.skywardslogin.LoginFragment.LoginClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dalrobex.skywards.ui.skywardslogin.LoginFragment.LoginClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No test in executeBindings checks bit 0x1. A new listener therefore triggers a
            // rebind pass that changes no view; the callbacks pick up mListener on each tap
            // instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.skywards.ui.skywardslogin.LoginFragment.LoginClickListener listener = mListener;

        // All five updates depend only on resources and the fixed callbacks, so they run on a full
        // refresh. They are skipped when only the listener changed: flags 0x1, and 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loginButtonJoin.setOnClickListener(mCallback3);
            // The join and explanatory strings come from the userinterface module's resources,
            // while the login label comes from this module's R.
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.loginButtonJoin, this.loginButtonJoin.getResources().getString(com.dalrobex.userinterface.R.string.sw_join_skywards));
            this.loginButtonLogin.setOnClickListener(mCallback2);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.loginButtonLogin, this.loginButtonLogin.getResources().getString(R.string.sw_login_button_text));
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.tvWhyJoinSkywards, this.tvWhyJoinSkywards.getResources().getString(com.dalrobex.userinterface.R.string.sw_why_join_skywards));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mListener at tap time and does nothing when it is null. A source id
        // other than 1 or 2 matches no case and has no effect.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                com.dalrobex.skywards.ui.skywardslogin.LoginFragment.LoginClickListener listener = mListener;


                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.clickJoinButton();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.dalrobex.skywards.ui.skywardslogin.LoginFragment.LoginClickListener listener = mListener;


                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.clickLoginButton();
                }
                break;
            }
        }
    }
}
