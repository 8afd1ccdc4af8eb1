/*
 * Abstract data binding base that keeps the layout's views (barriers, buttons, list, guideline,
 * image button, edit field, toolbar) as public final fields. The subclass passes them in after
 * mapping.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WrongNestedHierarchyViolation extends ViewDataBinding {
    public final Barrier isAtLeastKitKat;
    public final Button isAtLeastO;
    public final RecyclerView isAtLeastM;
    public final Button isAtLeastLollipopMR1;
    public final Guideline isAtLeastP;
    public final Barrier isAtLeastN;
    public final ImageButton isAtLeastR;
    public final EditText isAtLeastSv2;
    /**
     * Typed as a plain View, so callers get only the View API.
     */
    public final View isAtLeastT;
    public final Toolbar isAtLeastQ;

    protected WrongNestedHierarchyViolation(Object bindingComponent, View view, Barrier barrier2, Button button, RecyclerView recyclerView2, Button button2, Guideline guideline2, Barrier barrier3, ImageButton imageButton2, EditText editText2, View view2, Toolbar toolbar2) {
        // 0 means the binding observes no local fields.
        super(bindingComponent, view, 0);
        this.isAtLeastKitKat = barrier2;
        this.isAtLeastO = button;
        this.isAtLeastM = recyclerView2;
        this.isAtLeastLollipopMR1 = button2;
        this.isAtLeastP = guideline2;
        this.isAtLeastN = barrier3;
        this.isAtLeastR = imageButton2;
        this.isAtLeastSv2 = editText2;
        this.isAtLeastT = view2;
        this.isAtLeastQ = toolbar2;
    }
}
