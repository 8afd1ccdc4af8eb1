/*
 * Abstract data binding that only stores the views handed to its constructor for a concrete
 * subclass to bind. These include a toolbar, a RecyclerView, a BodyContainer and a subtitle text.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItineraryScreenBinding extends ViewDataBinding {
  public final LinearLayout contentContainer;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  public final BodyContainer bodyView;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ItineraryScreenBinding(Object _bindingComponent, View _root,
      LinearLayout contentContainer, TextView subtitleText, ConstraintLayout rootLayout,
      BodyContainer bodyView, androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.Toolbar toolbar) {
    // Unlike the bindings above, it passes 1 as the local field count, which reserves one
    // observable field slot for change tracking.
    super(_bindingComponent, _root, 1);
    this.contentContainer = contentContainer;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.bodyView = bodyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
