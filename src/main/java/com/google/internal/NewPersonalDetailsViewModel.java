/*
 * Click listener holding the bindUpdateDateOfBirthUseCase holder and the MilesComponent captured
 * at bind time. On click it passes both to the static bindUpdateDateOfBirthUseCase.getDescriptor;
 * the clicked view is not used.
 */
package com.google.internal;

import android.view.View;

import com.dalrobex.network.skywards.models.tiertab.MilesComponent;

public final class NewPersonalDetailsViewModel implements View.OnClickListener {
    public final MilesComponent PausableExecutorImpl;
    public final bindUpdateDateOfBirthUseCase isPaused;

    @Override
    public final void onClick(View v) {
        bindUpdateDateOfBirthUseCase.getDescriptor(this.isPaused, this.PausableExecutorImpl);
    }

    public NewPersonalDetailsViewModel(bindUpdateDateOfBirthUseCase holder, MilesComponent component) {
        this.isPaused = holder;
        this.PausableExecutorImpl = component;
    }
}
