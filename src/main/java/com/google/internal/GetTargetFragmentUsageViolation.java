/*
 * Defines an abstract data-binding base that exposes fourteen views of one layout as public final
 * fields. A subclass constructor passes in the found views once, and callers then use these fields
 * directly instead of looking the views up by id.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class GetTargetFragmentUsageViolation extends ViewDataBinding {

  /**
   * Every field below is assigned only in the constructor, from the argument of the same name, and
   * is never reassigned afterwards.
   */
  public final EditText nameInput;

  public final FrameLayout continueButtonLayout;

  public final TextInputLayout dateOfBirthLayout;

  public final FrameLayout frameLayout;

  public final android.widget.Button continueButton;

  public final androidx.cardview.widget.CardView warningCardView;

  public final EditText dateOfBirth;

  public final FrameLayout frameContainer;

  public final TextInputLayout textInputLayout;

  public final ProgressBar progressBar;

  public final android.widget.Button actionButton;

  public final android.widget.Button secondaryButton;

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final TextView textView;

  /**
   * The parameters are positional, so a subclass must pass its views in exactly this order.
   * Swapping two views of the same type would compile but bind the wrong widgets.
   */
  protected GetTargetFragmentUsageViolation(final Object bindingComponent, final View root, final EditText nameInput,
      final FrameLayout continueButtonLayout, final TextInputLayout dateOfBirthLayout,
      final FrameLayout frameLayout, final android.widget.Button continueButton,
      final androidx.cardview.widget.CardView warningCardView, final EditText dateOfBirth,
      final FrameLayout frameContainer, final TextInputLayout textInputLayout,
      final ProgressBar progressBar, final android.widget.Button actionButton,
      final android.widget.Button secondaryButton, final androidx.appcompat.widget.Toolbar toolbar,
      final TextView textView) {
    // The 0 passed to ViewDataBinding is the local field count, so this binding registers no
    // observable fields to watch for changes.
    super(bindingComponent, root, 0);
    this.nameInput = nameInput;
    this.continueButtonLayout = continueButtonLayout;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.frameLayout = frameLayout;
    this.continueButton = continueButton;
    this.warningCardView = warningCardView;
    this.dateOfBirth = dateOfBirth;
    this.frameContainer = frameContainer;
    this.textInputLayout = textInputLayout;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
    this.textView = textView;
  }
}
