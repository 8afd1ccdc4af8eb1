package com.google.internal;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Declares no members of its own; everything comes from HiltViewModelFactory.ViewModelFactoriesEntryPoint.
 */
public interface UpgradeViewModel_HiltModules_KeyModule_ProvideFactory extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
