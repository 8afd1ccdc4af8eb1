/*
 * Produces a screen-height result as an already completed future. It ignores the apply input and
 * combines the model's ScreenHeight calculation for the stored content height, visibility and tab
 * container with that ScreenHeight's settings and the same visibility.
 */
package com.google.internal;

import com.google.common.util.concurrent.ListenableFuture;

public final class HeightFutureFunction implements FutureFunction {
  public final  ComponentModel model;

  public final  int contentHeight;

  public final  int visibility;

  public final  int tabContainer;

  public HeightFutureFunction(
      ComponentModel model, int contentHeight, int visibility, int tabContainer) {
    this.model = model;
    this.contentHeight = contentHeight;
    this.visibility = visibility;
    this.tabContainer = tabContainer;
  }

  @Override
  public ListenableFuture apply(Object input) {
    ScreenHeight screenHeight = model.screenHeight;
    return FutureUtils.immediateFuture(new ScreenHeight.Result(
        screenHeight.calculate(contentHeight, visibility, tabContainer), screenHeight.settings, visibility));
  }
}
