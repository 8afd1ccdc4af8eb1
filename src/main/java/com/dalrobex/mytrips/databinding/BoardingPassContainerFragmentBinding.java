/*
 * Holds the boarding-pass container fragment's views and one bindable value, the BoardingPassError
 * shown in the error layout. Callers inflate fragment_boarding_pass_container or bind an inflated
 * view through the static factories. The no-component factories pass DataBindingUtil's default
 * component on to the deprecated ones, which call ViewDataBinding. A subclass implements
 * setBoardingPassError, stores the value in mBoardingPassError and binds it. getBoardingPassError
 * returns that stored value.
 */
package com.dalrobex.mytrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.mytrips.R;
import com.dalrobex.newmytrips.boardingpass.error.BoardingPassError;

/**
 * Holds the views of fragment_boarding_pass_container: the container the boarding passes are put
 * in, the progress view and the error layout whose two texts show the bound boardingPassError.
 */
public abstract class BoardingPassContainerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boardingPassLayout;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  /**
   * Typed as plain View, so callers can only use View members such as setVisibility without a
   * cast.
   */
  @NonNull
  public final View progress;

  @Bindable
  protected BoardingPassError mBoardingPassError;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected BoardingPassContainerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout boardingPassLayout, TextView errorDescription,
      LinearLayout errorLayout, TextView errorMessage, View progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingPassLayout = boardingPassLayout;
    this.errorDescription = errorDescription;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.progress = progress;
  }

  /**
   * Abstract: the subclass stores the value in mBoardingPassError and schedules the rebind that
   * writes it to the error texts. Null is accepted.
   */
  public abstract void setBoardingPassError(@Nullable BoardingPassError boardingPassError);

  @Nullable
  public BoardingPassError getBoardingPassError() {
    // Returns the last value given to the setter, or null if none was set.
    return mBoardingPassError;
  }

  @NonNull
  public static BoardingPassContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, as a fragment's onCreateView
    // inflation needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoardingPassContainerFragmentBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass_container, root, attachToRoot, component);
  }

  @NonNull
  public static BoardingPassContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoardingPassContainerFragmentBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass_container, null, false, component);
  }

  @NonNull
  public static BoardingPassContainerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoardingPassContainerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to another layout.
    return (BoardingPassContainerFragmentBinding)bind(component, view, R.layout.fragment_boarding_pass_container);
  }
}
