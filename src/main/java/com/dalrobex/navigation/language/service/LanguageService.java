/*
 * Retrofit service that loads all language content from retrieveAllContent.json, sending the
 * wanted locale in the locale header.
 */
package com.dalrobex.navigation.language.service;

import shared.LanguageContent;
import shared.Observable3;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface LanguageService {

    @GET("retrieveAllContent.json")
    Observable3<LanguageContent> loadLanguageContent(@Header("locale") String str);
}
