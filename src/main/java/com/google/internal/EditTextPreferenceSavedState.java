/*
 * Abstract data-binding class for the fragment_eticket layout, holding its WebView and
 * MaterialProgressBar. A static helper inflates a fresh copy of that layout and returns its
 * binding.
 */
package com.google.internal;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalrobex.userinterface.widget.MaterialProgressBar;

public abstract class EditTextPreferenceSavedState extends ViewDataBinding {
   public final WebView webView;
   public final MaterialProgressBar progressBar;

   protected EditTextPreferenceSavedState(Object bindingComponent, View root, WebView webView, MaterialProgressBar progressBar) {
      // Passes 0 to ViewDataBinding, unlike EditTextPreference, which passes 1 and has an included
      // binding.
      super(bindingComponent, root, 0);
      this.webView = webView;
      this.progressBar = progressBar;
   }

   public static EditTextPreferenceSavedState inflate(LayoutInflater inflater, ViewGroup parent) {
      // The binding component is the default one registered with DataBindingUtil.
      DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
      // attachToRoot is false, so the root view is not added to parent; parent only supplies
      // layout params, and the caller must attach the view.
      return (EditTextPreferenceSavedState)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eticket, parent, false, bindingComponent);
   }
}
