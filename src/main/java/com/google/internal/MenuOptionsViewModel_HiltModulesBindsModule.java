/*
 * Abstract data-binding base that holds direct references to six child views of a layout: a plain
 * view, a frame layout, a button, a text input layout, an edit text and a toolbar. Callers can
 * then use these views without repeated lookups. A subclass resolves the views and passes them,
 * already cast, into the constructor.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

public abstract class MenuOptionsViewModel_HiltModulesBindsModule extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final Button button;
    public final TextInputLayout textInputLayout;
    public final EditText editText;
    public final Toolbar toolbar;
    public final View transitionDirection;

    protected MenuOptionsViewModel_HiltModulesBindsModule(Object _bindingComponent, View _root, View transitionDirection, FrameLayout frameLayout, Button button, TextInputLayout textInputLayout, EditText editText, Toolbar toolbar) {
        // The literal 0 is the local field count given to ViewDataBinding, meaning this layout
        // observes no fields.
        super(_bindingComponent, _root, 0);
        this.transitionDirection = transitionDirection;
        this.frameLayout = frameLayout;
        this.button = button;
        this.textInputLayout = textInputLayout;
        this.editText = editText;
        this.toolbar = toolbar;
    }
}
