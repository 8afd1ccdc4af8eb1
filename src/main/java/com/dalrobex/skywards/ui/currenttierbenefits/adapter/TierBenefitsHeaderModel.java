package com.dalrobex.skywards.ui.currenttierbenefits.adapter;

import com.dalrobex.skywards.ui.helpers.BaseTierBenefitsModel;

/**
 * Header row of the tier benefits list, holding only the question title.
 */
public class TierBenefitsHeaderModel extends BaseTierBenefitsModel {

  public TierBenefitsHeaderModel(String questionTitle) {
    super(questionTitle);
  }

  /**
     * Returns the view type
     *
     * @return the header view type
     */
  @Override
  public int getViewType() {
    return 0;
  }
}
