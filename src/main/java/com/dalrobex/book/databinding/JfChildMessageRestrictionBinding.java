/*
 * Gives typed access to the restriction message's container and close button in
 * jf_child_message_restriction, and static ways to inflate or bind that layout. Each factory ends
 * in ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil's default component. The root FrameLayout is not exposed here;
 * only the Impl holds it.
 */
package com.dalrobex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

/**
 * Binding for jf_child_message_restriction: the child-travel restriction message, its container and its close button.
 */
public abstract class JfChildMessageRestrictionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView childMessageCloseButton;

  /**
   * Mapping slot 1 in the Impl; a caller can hide or show the message as a whole through this
   * container.
   */
  @NonNull
  public final LinearLayout childSelectedMessageContainer;

  /**
   * Protected so only the Impl builds one; the close button comes before the container, unlike
   * their slot order.
   */
  protected JfChildMessageRestrictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView childMessageCloseButton,
      LinearLayout childSelectedMessageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childMessageCloseButton = childMessageCloseButton;
    this.childSelectedMessageContainer = childSelectedMessageContainer;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; root may be null only if it
   * is not attached.
   */
  @NonNull
  public static JfChildMessageRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JfChildMessageRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JfChildMessageRestrictionBinding>inflateInternal(inflater, R.layout.jf_child_message_restriction, root, attachToRoot, component);
  }

  @NonNull
  public static JfChildMessageRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the view to a parent itself.
   */
  @NonNull
  @Deprecated
  public static JfChildMessageRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JfChildMessageRestrictionBinding>inflateInternal(inflater, R.layout.jf_child_message_restriction, null, false, component);
  }

  /**
   * The view must be the root of an inflated jf_child_message_restriction, because bind checks it
   * against this layout id.
   */
  public static JfChildMessageRestrictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JfChildMessageRestrictionBinding bind(@NonNull View view, @Nullable Object component) {
    return (JfChildMessageRestrictionBinding)bind(component, view, R.layout.jf_child_message_restriction);
  }
}
