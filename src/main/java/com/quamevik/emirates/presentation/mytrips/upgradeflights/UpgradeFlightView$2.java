/*
 * Scrolls the upgrade screen's scroll view on its next global layout pass and then unregisters
 * itself, so the scroll happens once instead of on every later layout.
 */
package com.quamevik.emirates.presentation.mytrips.upgradeflights;

import android.view.ViewTreeObserver;

public final class UpgradeFlightView$2
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final UpgradeFlightView upgradeFlightView;
  
  public UpgradeFlightView$2(UpgradeFlightView paramUpgradeFlightView)
  {
    this.upgradeFlightView = paramUpgradeFlightView;
  }
  
  @Override
  public final void onGlobalLayout()
  {
    this.upgradeFlightView.scrollView.fullScroll(130);
    this.upgradeFlightView.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
