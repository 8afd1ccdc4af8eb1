/*
 * Abstract binding for a layout with a constraint root that holds a toolbar and a content frame.
 * It exposes the three views as public fields, declares no variables and tells the base class that
 * it observes no local fields.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public final ConstraintLayout rootLayout;

  public final Toolbar toolbar;

  protected ToolbarContainerBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, FrameLayout contentFrame, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }
}
