/*
 * Holds ten public view references for a form: three EditTexts, two TextInputLayouts, a
 * ScrollView, a Button, a footer View, a FrameLayout and a toolbar. The constructor takes the
 * views in its own parameter order and stores each one in a final field, so a subclass must pass
 * them in that order.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentViewModelLazyKtviewModels5 extends ViewDataBinding {
    public final FrameLayout deserializeIterableFromBundle;
    public final EditText SafeParcelableReserved;
    public final TextInputLayout SafeParcelableRemovedParam;
    public final EditText getter;
    public final TextInputLayout SafeParcelableVersionField;
    public final View deserializeIterableFromBundleSafe;
    public final EditText SafeParcelableSerializer;
    public final ScrollView SafeParcelableParam;
    public final android.widget.Button deserializeFromString;
    public final androidx.appcompat.widget.Toolbar deserializeFromIntentExtra;

    /**
     * Parameter order and field order differ. For example, the first argument, emailInput2, goes
     * to getter, and the fifth, confirmPasswordInput2, goes to SafeParcelableReserved, so check
     * this mapping before changing either list.
     */
    protected FragmentViewModelLazyKtviewModels5(Object bindingComponent, View view, EditText emailInput2, TextInputLayout emailLayout2, ScrollView scrollView2, EditText passwordInput2, EditText confirmPasswordInput2, TextInputLayout confirmPasswordLayout2, View footerView2, android.widget.Button submitButton2, FrameLayout contentFrame2, androidx.appcompat.widget.Toolbar toolbar2) {
        // The 0 declares no observed local fields for this binding.
        super(bindingComponent, view, 0);
        this.getter = emailInput2;
        this.SafeParcelableVersionField = emailLayout2;
        this.SafeParcelableParam = scrollView2;
        this.SafeParcelableSerializer = passwordInput2;
        this.SafeParcelableReserved = confirmPasswordInput2;
        this.SafeParcelableRemovedParam = confirmPasswordLayout2;
        this.deserializeIterableFromBundleSafe = footerView2;
        this.deserializeFromString = submitButton2;
        this.deserializeIterableFromBundle = contentFrame2;
        this.deserializeFromIntentExtra = toolbar2;
    }
}
