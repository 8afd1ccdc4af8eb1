/*
 * Singleton holder of the available sound track and subtitle languages and the user's picks. The
 * getters fall back to the first listed language when nothing was picked. The counts are zero when
 * no lists are set, and clean resets all three fields.
 */
package com.dalrobex.internal.data.repository.ice

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageRepository @Inject constructor() {

    private var languages: Languages? = null

    private var soundTrackLanguageIso: String? = null

    private var subtitleLanguageIso: String? = null

    /**
     * Example: with no pick and a sound track list starting with ISO en, this gives en; with an
     * empty list or no lists it gives null.
     */
    val soundTrackLanguage: String?
        get() = soundTrackLanguageIso ?: languages?.soundTracksList?.getOrNull(0)?.languageIso

    val subtitleLanguage: String?
        get() = subtitleLanguageIso ?: languages?.subtitlesList?.getOrNull(0)?.languageIso

    val soundTracksCount: Int
        get() = languages?.soundTracksList?.size ?: 0

    val subtitlesCount: Int
        get() = languages?.subtitlesList?.size ?: 0

    fun clean() {
        languages = null
        soundTrackLanguageIso = null
        subtitleLanguageIso = null
    }

    fun getLanguages(): Languages? {
        return languages
    }

    fun setLanguages(languages: Languages) {
        this.languages = languages
    }

    fun setSoundTrackLanguage(soundTrackLanguageIso: String) {
        this.soundTrackLanguageIso = soundTrackLanguageIso
    }

    fun setSubtitleLanguage(subtitleLanguageIso: String) {
        this.subtitleLanguageIso = subtitleLanguageIso
    }
}
