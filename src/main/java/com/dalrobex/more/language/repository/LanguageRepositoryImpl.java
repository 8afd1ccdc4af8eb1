/*
 * Adapts the supported-language list from TranslationContentProvider into an RxJava Single for
 * callers of LanguageRepository.
 */
package com.dalrobex.more.language.repository;

import androidx.core.util.Pair;

import com.dalrobex.base.translation.TranslationContentProvider;

import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class LanguageRepositoryImpl implements LanguageRepository {

    private final TranslationContentProvider translationContentProvider;

    @Inject
    public LanguageRepositoryImpl(TranslationContentProvider translationContentProvider) {
        this.translationContentProvider = translationContentProvider;
    }

    @Override
    public Single<List<Pair<String, Locale>>> getSupportedLanguages() {
        // Single.create defers the lookup until subscription, so each subscriber triggers a new
        // call to the content provider on the subscribing thread. An exception thrown inside the
        // lambda is delivered to onError.
        return Single.create(emitter -> {
            emitter.onSuccess(translationContentProvider.getSupportedLanguages());
        });
    }
}
