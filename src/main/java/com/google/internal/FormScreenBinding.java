/*
 * Data-binding holder for a form screen that keeps final references to its views: input fields, a
 * spinner, texts, a toolbar and containers, so code can reach them without looking each one up.
 * The class is abstract, so a subclass supplies the binding logic. The constructor only stores
 * each view it is handed and passes the root to ViewDataBinding.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.dalrobex.newmytrips.common.TextInputLayoutSpinner;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormScreenBinding extends ViewDataBinding {
   public final ScrollView scrollView;
   public final Button button;
   public final FrameLayout frameLayout;
   public final EditText editText;
   public final TextInputLayout textInputLayout;
   public final TextInputLayoutSpinner spinner;
   public final TextView textView;
   /**
    * Typed as a plain View, so callers get only the base View API unless they cast.
    */
   public final View extraView;
   public final Toolbar toolbar;
   public final TextView secondaryTextView;
   public final CardView cardView;

   protected FormScreenBinding(Object localObject, View root, ScrollView scrollView,
         Button button, FrameLayout frameLayout, EditText editText,
         TextInputLayout textInputLayout, TextInputLayoutSpinner spinner, TextView textView,
         View extraView, Toolbar toolbar, TextView secondaryTextView,
         CardView cardView) {
      // The 0 is ViewDataBinding's count of local field observers, so this binding watches no
      // observable fields.
      super(localObject, root, 0);
      this.scrollView = scrollView;
      this.button = button;
      this.frameLayout = frameLayout;
      this.editText = editText;
      this.textInputLayout = textInputLayout;
      this.spinner = spinner;
      this.textView = textView;
      this.extraView = extraView;
      this.toolbar = toolbar;
      this.secondaryTextView = secondaryTextView;
      this.cardView = cardView;
   }
}
