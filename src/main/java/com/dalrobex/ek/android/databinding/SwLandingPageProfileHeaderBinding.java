/*
 * Declares the profile header binding: eight header views exposed as fields, one bindable profile,
 * and static factories that inflate or bind the sw_landing_page_profile_header layout. The
 * concrete subclass implements setProfile and fills these views from the profile.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb;
import com.dalrobex.presentation.custom.component.BorderedCircularImageView;

/**
 * Base type callers hold; the views are final and set once by the constructor from the mapped
 * layout.
 */
public abstract class SwLandingPageProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final AppCompatButton myStatementButton;

  @NonNull
  public final BorderedCircularImageView profileImage;

  @NonNull
  public final TextView skywardsId;

  @NonNull
  public final LinearLayout skywardsIdAndPlus;

  @NonNull
  public final TextView skywardsPlus;

  @NonNull
  public final TextView timestamp;

  @Bindable
  protected SkywardsProfileDb mProfile;

  /**
   * The subclass passes views in this parameter order; each one is stored unchanged in the
   * matching public field.
   */
  protected SwLandingPageProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llHeader, TextView memberName,
      AppCompatButton myStatementButton, BorderedCircularImageView profileImage,
      TextView skywardsId, LinearLayout skywardsIdAndPlus, TextView skywardsPlus,
      TextView timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.memberName = memberName;
    this.myStatementButton = myStatementButton;
    this.profileImage = profileImage;
    this.skywardsId = skywardsId;
    this.skywardsIdAndPlus = skywardsIdAndPlus;
    this.skywardsPlus = skywardsPlus;
    this.timestamp = timestamp;
  }

  /**
   * Implementations store the profile, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setProfile(@Nullable SkywardsProfileDb Profile);

  @Nullable
  public SkywardsProfileDb getProfile() {
    return mProfile;
  }

  @NonNull
  public static SwLandingPageProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwLandingPageProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding typed to this class; attachToRoot decides
    // whether the view joins root.
    return ViewDataBinding.<SwLandingPageProfileHeaderBinding>inflateInternal(inflater, R.layout.sw_landing_page_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static SwLandingPageProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwLandingPageProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwLandingPageProfileHeaderBinding>inflateInternal(inflater, R.layout.sw_landing_page_profile_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static SwLandingPageProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwLandingPageProfileHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (SwLandingPageProfileHeaderBinding)bind(component, view, R.layout.sw_landing_page_profile_header);
  }
}
