/*
 * Declares a source that supplies a wrapped list of audio category entries.
 */
package com.google.internal;

import java.util.List;

public interface AudioCategoryProvider {
    UpgradeCarouselKtExternalSyntheticLambda2<List<AudioCategoryViewModel_HiltModulesBindsModule>> getCategories();
}
