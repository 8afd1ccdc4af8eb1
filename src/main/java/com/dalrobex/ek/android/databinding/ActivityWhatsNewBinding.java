/*
 * Abstract binding for the what's-new screen. It holds a next button, a ViewPager2 and a TabLayout
 * used as the pager's indicator, plus one bindable string that ActivityWhatsNewBindingImpl passes
 * to TranslationBindingAdapter for the button's text. The subclass supplies the views through the
 * protected constructor and implements the setter. The static inflate and bind methods go through
 * ViewDataBinding with the default component for R.layout.activity_whats_new.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrobex.ek.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_whats_new and the translation key of its next button (the app's
 * generated data-binding code, written here because it was not checked in).
 */
public abstract class ActivityWhatsNewBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final TabLayout viewPagerDotsIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * This stays null until setTridionKeyNextButton is first called, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected String mTridionKeyNextButton;

  /**
   * The views arrive in the order button, indicator, pager, which differs from their slot order in
   * the subclass.
   */
  protected ActivityWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, TabLayout viewPagerDotsIndicator, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.viewPagerDotsIndicator = viewPagerDotsIndicator;
    this.viewpager = viewpager;
  }

  public abstract void setTridionKeyNextButton(@Nullable String TridionKeyNextButton);

  @Nullable
  public String getTridionKeyNextButton() {
    return mTridionKeyNextButton;
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWhatsNewBinding>inflateInternal(inflater, R.layout.activity_whats_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  public static ActivityWhatsNewBinding bind(@NonNull View view) {
    return (ActivityWhatsNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_whats_new);
  }
}
