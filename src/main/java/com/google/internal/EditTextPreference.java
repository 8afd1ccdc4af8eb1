/*
 * Abstract data-binding class that holds the views of one layout: four TextViews, a RecyclerView
 * and a nested binding. It also holds a Boolean variable whose setter, serializer, is left to
 * subclasses.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class EditTextPreference extends ViewDataBinding {
   public final findLastCompletelyVisibleItemPosition includedBinding;
   public final androidx.recyclerview.widget.RecyclerView recyclerView;
   /**
    * The field is protected so that subclasses implementing serializer can store and read the
    * bound value.
    */
   protected Boolean flag;
   public final TextView firstTextView;
   public final TextView secondTextView;
   public final TextView onSharedPreferenceChanged;
   public final TextView lastTextView;

   protected EditTextPreference(Object bindingComponent, View root, TextView firstTextView, TextView secondTextView, TextView onSharedPreferenceChanged, TextView lastTextView, androidx.recyclerview.widget.RecyclerView recyclerView, findLastCompletelyVisibleItemPosition includedBinding) {
      // Passes 1 to ViewDataBinding, where EditTextPreferenceSavedState, which has no included
      // binding, passes 0.
      super(bindingComponent, root, 1);
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
      this.onSharedPreferenceChanged = onSharedPreferenceChanged;
      this.lastTextView = lastTextView;
      this.recyclerView = recyclerView;
      this.includedBinding = includedBinding;
   }

   /**
    * Subclasses implement this to set the Boolean variable.
    */
   public abstract void serializer(Boolean value);
}
