/*
 * Adds no state of its own and passes its inner model and tap callback straight to BaseModel.
 */
package com.google.internal;

public final class CountrySelectorActivityModel extends BaseModel implements LanguageTapListener
{
    public CountrySelectorActivityModel(RegionalSettingsViewModel_HiltModulesKeyModule innerModel, TapCallback onAssembly)
    {
        super(innerModel, onAssembly);
    }
}
