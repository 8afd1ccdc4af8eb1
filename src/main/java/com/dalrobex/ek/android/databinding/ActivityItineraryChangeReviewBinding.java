/*
 * Exposes the six id-bearing views of activity_itinerary_change_review as final public fields and
 * provides static factories that build the binding. Every inflate overload ends in inflateInternal
 * with R.layout.activity_itinerary_change_review, and the shorter ones supply DataBindingUtil's
 * default component. bind wraps a view already inflated from that layout.
 * ActivityItineraryChangeReviewBindingImpl passes the views in constructor order, so that order
 * and these field types have to stay in step with it.
 */
package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrobex.userinterface.widget.RecyclerViewPageIndicator;

import com.dalrobex.ek.android.R;

/**
 * Holds the views of activity_itinerary_change_review: the toolbar, the paged list of itinerary changes with its page indicator, the call-agent text, the bottom button and the progress view. It has no bindable variables.
 */
public abstract class ActivityItineraryChangeReviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView changeReviewRecyclerview;

  @NonNull
  public final RecyclerViewPageIndicator changeReviewPageIndicator;

  @NonNull
  public final TextView changeReviewCallAgentText;

  @NonNull
  public final Button changeReviewBottomButton;

  @NonNull
  public final ProgressBar progress;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields; the view
   * parameters arrive as bindings[1] to bindings[6] in the order declared here.
   */
  protected ActivityItineraryChangeReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      RecyclerView changeReviewRecyclerview,
      RecyclerViewPageIndicator changeReviewPageIndicator,
      TextView changeReviewCallAgentText,
      Button changeReviewBottomButton,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.changeReviewRecyclerview = changeReviewRecyclerview;
    this.changeReviewPageIndicator = changeReviewPageIndicator;
    this.changeReviewCallAgentText = changeReviewCallAgentText;
    this.changeReviewBottomButton = changeReviewBottomButton;
    this.progress = progress;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only provides
   * layout params, as in LayoutInflater.
   */
  @NonNull
  public static ActivityItineraryChangeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItineraryChangeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library maps to it.
    return ViewDataBinding.<ActivityItineraryChangeReviewBinding>inflateInternal(inflater, R.layout.activity_itinerary_change_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItineraryChangeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItineraryChangeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityItineraryChangeReviewBinding>inflateInternal(inflater, R.layout.activity_itinerary_change_review, null, false, component);
  }

  @NonNull
  public static ActivityItineraryChangeReviewBinding bind(@NonNull View view) {
    // view has to be the root of an inflated activity_itinerary_change_review.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItineraryChangeReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityItineraryChangeReviewBinding)bind(component, view, R.layout.activity_itinerary_change_review);
  }
}
