package com.dalrobex.ek.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrobex.ek.android.R;

/**
 * Typed holder for the views of the activity_wines_list layout.
 */
public abstract class ActivityWinesListBinding extends ViewDataBinding {
  @NonNull
  public final View progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarWinesList;

  protected ActivityWinesListBinding(Object _bindingComponent, View _root, int _localFieldCount, View progress, RecyclerView recyclerView, Toolbar toolbarWinesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbarWinesList = toolbarWinesList;
  }

  @NonNull
  public static ActivityWinesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWinesListBinding>inflateInternal(inflater, R.layout.activity_wines_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWinesListBinding bind(@NonNull View view) {
    return (ActivityWinesListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wines_list);
  }
}
