/*
 * Declares the single operation for fetching supported languages as String and Locale pairs,
 * wrapped in an RxJava Single.
 */
package com.dalrobex.more.language.repository;

import androidx.core.util.Pair;

import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

public interface LanguageRepository {

    Single<List<Pair<String, Locale>>> getSupportedLanguages();
}
