/*
 * Abstract binding for the boarding pass container fragment layout. It exposes the root, title and
 * message texts, error layout and progress view as public fields, and holds the view model
 * variable for subclasses. inflateFragmentContainer inflates the layout with the default binding
 * component and returns the result cast to this type.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.boardingpass.ui.container.BoardingPassContainerViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FragmentBoardingPassContainerBinding extends ViewDataBinding {
  /**
   * Protected so a subclass implementing setViewModel can store it and read it in its binding
   * pass.
   */
  protected BoardingPassContainerViewModel viewModel;

  public final ConstraintLayout rootLayout;

  public final TextView messageText;

  public final LinearLayout errorLayout;

  public final TextView titleText;

  public final View progress;

  protected FragmentBoardingPassContainerBinding(Object _bindingComponent,
      View _root, ConstraintLayout rootLayout, TextView messageText,
      LinearLayout errorLayout, TextView titleText,
      View progress) {
    // The 0 tells the base class that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.errorLayout = errorLayout;
    this.titleText = titleText;
    this.progress = progress;
  }

  public abstract void setViewModel(BoardingPassContainerViewModel viewModel);

  public static FragmentBoardingPassContainerBinding inflateFragmentContainer(
      LayoutInflater inflater, ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passing false leaves the inflated view unattached to root; the caller is responsible for
    // adding it.
    return (FragmentBoardingPassContainerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_boarding_pass_container, root, false, component);
  }
}
