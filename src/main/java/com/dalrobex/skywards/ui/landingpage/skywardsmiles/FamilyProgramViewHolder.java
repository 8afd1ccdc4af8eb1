/*
 * Binds one MilesTabItem row through its data-binding layout and wires in the click listener
 * supplied when the holder was created.
 */
package com.dalrobex.skywards.ui.landingpage.skywardsmiles;

import com.dalrobex.ek.android.databinding.SwFamilyProgramItemBinding;

public class FamilyProgramViewHolder extends SkywardsMilesBaseViewHolder {

  private SkywardsMilesAdapter.MilesClickListener milesClickListener;
  private SwFamilyProgramItemBinding viewBinding;

  public FamilyProgramViewHolder(SwFamilyProgramItemBinding viewBinding, SkywardsMilesAdapter.MilesClickListener milesClickListener) {
    super(viewBinding.getRoot());
    this.viewBinding = viewBinding;
    this.milesClickListener = milesClickListener;
  }

  @Override
  void bind(MilesTabItem item) {
    viewBinding.setItem(item);
    viewBinding.setItemClickListener(milesClickListener);
    // Applies the new item and listener at once rather than at the next frame, so a recycled
    // holder does not briefly show its previous item.
    viewBinding.executePendingBindings();
  }
}
