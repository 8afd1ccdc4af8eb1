/*
 * Gives typed access to the views of the sw_edit_profile_fragment layout, from action rows and a
 * biometrics card to a loader, name and title texts and a circular profile image. It also holds
 * two bindable variables: a link click listener and a profile image Uri. The getters return the
 * protected fields, and the setters are abstract, so the layout's concrete binding decides how
 * each value reaches the views. The inflate and bind overloads pass this layout's resource id to
 * the base class and fall back to DataBindingUtil's default component when none is given.
 */
package com.dalrobex.ek.android.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.BorderedCircularImageView;
import com.dalrobex.skywards.ui.profile.EditProfileFragment;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public abstract class SwEditProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountDeletedComposeView;

  @NonNull
  public final LinearLayout accountDeletionComposeView;

  /**
   * The three action rows are typed as LinearLayout, and this class attaches no click handling to
   * them.
   */
  @NonNull
  public final LinearLayout actionBiometricProfile;

  @NonNull
  public final LinearLayout actionPersonalDetailsEdit;

  @NonNull
  public final LinearLayout actionResetPassword;

  @NonNull
  public final CardView biometricsCard;

  @NonNull
  public final ImageView cardImage;

  /**
   * The loader is the custom MaterialProgressBar widget, so callers need that widget's API to show
   * or hide it.
   */
  @NonNull
  public final MaterialProgressBar loader;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final BorderedCircularImageView profileImage;

  @NonNull
  public final TextView sectionHeaderImportantInformation;

  @NonNull
  public final TextView subtitle;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View swDividerLine;

  @NonNull
  public final TextView title;

  /**
   * The listener type is nested in EditProfileFragment, which ties this binding to that fragment
   * class at compile time.
   */
  @Bindable
  protected EditProfileFragment.LinkClickListener mLinkClickListener;

  /**
   * Being a reference field, this is null until setProfileImage is called, so getProfileImage may
   * return null.
   */
  @Bindable
  protected Uri mProfileImage;

  /**
   * The concrete binding must pass the views in exactly this order, because consecutive parameters
   * of the same type, such as the five LinearLayouts, could be swapped without a compile error.
   */
  protected SwEditProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accountDeletedComposeView,
      LinearLayout accountDeletionComposeView, LinearLayout actionBiometricProfile,
      LinearLayout actionPersonalDetailsEdit, LinearLayout actionResetPassword,
      CardView biometricsCard, ImageView cardImage, MaterialProgressBar loader,
      TextView memberName, BorderedCircularImageView profileImage,
      TextView sectionHeaderImportantInformation, TextView subtitle, View swDividerLine,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDeletedComposeView = accountDeletedComposeView;
    this.accountDeletionComposeView = accountDeletionComposeView;
    this.actionBiometricProfile = actionBiometricProfile;
    this.actionPersonalDetailsEdit = actionPersonalDetailsEdit;
    this.actionResetPassword = actionResetPassword;
    this.biometricsCard = biometricsCard;
    this.cardImage = cardImage;
    this.loader = loader;
    this.memberName = memberName;
    this.profileImage = profileImage;
    this.sectionHeaderImportantInformation = sectionHeaderImportantInformation;
    this.subtitle = subtitle;
    this.swDividerLine = swDividerLine;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding controls what setting the listener triggers.
   */
  public abstract void setLinkClickListener(EditProfileFragment.LinkClickListener linkClickListener);

  public EditProfileFragment.LinkClickListener getLinkClickListener() {
    return mLinkClickListener;
  }

  /**
   * Abstract for the same reason as setLinkClickListener, and null is an allowed value at this
   * level.
   */
  public abstract void setProfileImage(Uri profileImage);

  public Uri getProfileImage() {
    return mProfileImage;
  }

  @NonNull
  public static SwEditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwEditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwEditProfileFragmentBinding>inflateInternal(inflater, R.layout.sw_edit_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SwEditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwEditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached view that has no parent layout parameters.
    return ViewDataBinding.<SwEditProfileFragmentBinding>inflateInternal(inflater, R.layout.sw_edit_profile_fragment, null, false, component);
  }

  public static SwEditProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwEditProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from sw_edit_profile_fragment.
    return (SwEditProfileFragmentBinding)bind(component, view, R.layout.sw_edit_profile_fragment);
  }
}
