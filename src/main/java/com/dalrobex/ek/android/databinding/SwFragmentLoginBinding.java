/*
 * Declares the abstract binding for the login screen layout. It holds six views that other code
 * can reach, plus a bindable click listener; a concrete subclass supplies setListener and the
 * binding logic. Every static inflate and bind method resolves to the sw_fragment_login layout,
 * and the overloads without a component use the default binding component.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.skywardslogin.LoginFragment;

public abstract class SwFragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButtonJoin;

  @NonNull
  public final Button loginButtonLogin;

  @NonNull
  public final View loginContainerBackground;

  @NonNull
  public final LinearLayout loginContainerButtons;

  @NonNull
  public final Toolbar toolbarSwLogin;

  @NonNull
  public final TextView tvWhyJoinSkywards;

  /**
   * Holds the listener last given to setListener. The concrete binding reads it when a button is
   * tapped, and getListener returns it unchanged.
   */
  @Bindable
  protected LoginFragment.LoginClickListener mListener;

  protected SwFragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButtonJoin, Button loginButtonLogin, View loginContainerBackground,
      LinearLayout loginContainerButtons, Toolbar toolbarSwLogin, TextView tvWhyJoinSkywards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButtonJoin = loginButtonJoin;
    this.loginButtonLogin = loginButtonLogin;
    this.loginContainerBackground = loginContainerBackground;
    this.loginContainerButtons = loginContainerButtons;
    this.toolbarSwLogin = toolbarSwLogin;
    this.tvWhyJoinSkywards = tvWhyJoinSkywards;
  }

  /**
   * The concrete binding stores the listener in mListener and schedules a rebind. Null is accepted
   * and turns the button taps into no-ops.
   */
  public abstract void setListener(@Nullable LoginFragment.LoginClickListener listener);

  @Nullable
  public LoginFragment.LoginClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root as a child. root may be null, in
   * which case nothing is attached.
   */
  @NonNull
  public static SwFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwFragmentLoginBinding>inflateInternal(inflater, R.layout.sw_fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static SwFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwFragmentLoginBinding>inflateInternal(inflater, R.layout.sw_fragment_login, null, false, component);
  }

  public static SwFragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwFragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by looking it up against the sw_fragment_login layout id and
    // casting the result to this type.
    return (SwFragmentLoginBinding)bind(component, view, R.layout.sw_fragment_login);
  }
}
