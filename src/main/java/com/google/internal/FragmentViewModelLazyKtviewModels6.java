/*
 * Holds eight public view references: a close ImageButton, two LinearLayouts, a FrameLayout, two
 * plain Views, a toolbar and a title TextView. FragmentViewModelLazyKtviewModels3 fills them from
 * its mapped view array, and each one is stored once by the constructor.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FragmentViewModelLazyKtviewModels6 extends ViewDataBinding {
    public final ImageButton serializeIterableToBundle;
    public final LinearLayout serializeIterableToIntentExtraSafe;
    public final FrameLayout serializeIterableToIntentExtra;
    public final LinearLayout deserializeIterableFromBytes;
    public final View deserializeIterableFromIntentExtraSafe;
    public final View serializeToBytes;
    public final androidx.appcompat.widget.Toolbar serializeToString;
    public final TextView serializeToIntentExtra;

    /**
     * For example, FragmentViewModelLazyKtviewModels3 passes os[8], the slot that its indexById
     * gives to R.id.close, as closeButton2. That argument is stored in serializeIterableToBundle,
     * so argument position, not field name, decides where each view lands.
     */
    protected FragmentViewModelLazyKtviewModels6(Object bindingComponent, View view, ImageButton closeButton2, View hybridErrorView2, LinearLayout hybridFlowLayout2, LinearLayout contentLayout2, View progressBar2, androidx.appcompat.widget.Toolbar toolbar2, TextView toolbarTitle2, FrameLayout fragmentContainer2) {
        // The 0 means that no local fields are observed.
        super(bindingComponent, view, 0);
        this.serializeIterableToBundle = closeButton2;
        this.deserializeIterableFromIntentExtraSafe = hybridErrorView2;
        this.deserializeIterableFromBytes = hybridFlowLayout2;
        this.serializeIterableToIntentExtraSafe = contentLayout2;
        this.serializeToBytes = progressBar2;
        this.serializeToString = toolbar2;
        this.serializeToIntentExtra = toolbarTitle2;
        this.serializeIterableToIntentExtra = fragmentContainer2;
    }
}
