package com.dalrobex.userinterface.common;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Application-wide UI helpers: one shared TypefaceHelper, and a UiUtils and ImageUtils for each
 * injection.
 */
@Module
@InstallIn(SingletonComponent.class)
public class UiCommonModule {

    @Provides
    @Singleton
    public TypefaceHelper provideTypefaceHelper() {
        return new TypefaceHelper();
    }

    @Provides
    public UiUtils provideUiUtils(TypefaceHelper typefaceHelper) {
        return new UiUtils(typefaceHelper);
    }

    @Provides
    public ImageUtils provideImageUtils() {
        return new ImageUtils();
    }
}
