/*
 * Gives typed access to the news_update_panel_view layout: its ConstraintLayout root, a close
 * icon, a content text view and an info icon, plus the bindable news value shown in them.
 * Subclasses implement setNews to store the value and schedule a rebind, while getNews only reads
 * the field back. Static inflate and bind helpers let the panel be created on its own as well as
 * through an including layout.
 */
package com.dalrobex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.home.R;
import com.dalrobex.home.model.NewsUpdate;

public abstract class NewsUpdatePanelViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout newsUpdate;

  @NonNull
  public final ImageView newsUpdateCloseIcn;

  @NonNull
  public final TextView newsUpdateContent;

  @NonNull
  public final ImageView newsUpdateInfoIcn;

  /**
   * Read by the subclass when bindings execute. It may be null, in which case the panel falls back
   * to default text and colors.
   */
  @Bindable
  protected NewsUpdate mNews;

  protected NewsUpdatePanelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout newsUpdate, ImageView newsUpdateCloseIcn, TextView newsUpdateContent,
      ImageView newsUpdateInfoIcn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsUpdate = newsUpdate;
    this.newsUpdateCloseIcn = newsUpdateCloseIcn;
    this.newsUpdateContent = newsUpdateContent;
    this.newsUpdateInfoIcn = newsUpdateInfoIcn;
  }

  /**
   * Null is accepted; the panel then shows its fallback values instead of being left blank.
   */
  public abstract void setNews(@Nullable NewsUpdate news);

  @Nullable
  public NewsUpdate getNews() {
    return mNews;
  }

  @NonNull
  public static NewsUpdatePanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsUpdatePanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsUpdatePanelViewBinding>inflateInternal(inflater, R.layout.news_update_panel_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewsUpdatePanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsUpdatePanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any container.
    return ViewDataBinding.<NewsUpdatePanelViewBinding>inflateInternal(inflater, R.layout.news_update_panel_view, null, false, component);
  }

  @NonNull
  public static NewsUpdatePanelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsUpdatePanelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from news_update_panel_view for the cast to hold.
    return (NewsUpdatePanelViewBinding)bind(component, view, R.layout.news_update_panel_view);
  }
}
