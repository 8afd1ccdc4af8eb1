/*
 * Gathers string keys as compile-time constants in one stateless object, grouped under comments by
 * screen or component. Each value is a dotted key path, a prefix naming a group followed by an
 * entry, though a few keys follow other patterns. Because every member is a const val, the string
 * is inlined at each use site, so code that uses a key only picks up a changed value after it is
 * recompiled.
 */
package com.dalrobex.userinterface.compose

/**
 * Used as a namespace, with members referenced as TridionKeys.name; the object keeps no state and
 * has no behaviour beyond these constant values.
 */
object TridionKeys {
    const val commonAnd = "common.and.key"
    const val errorMessagesConnectionError = "errorMessages.connectionError"
    const val DIGIT_CODE_PAIR_PLEASE_ENTER_DIGIT_CODE = "DigitCodePair.pleaseEnterDigitCode"

    const val remotePlay = "remote.playOnICECTA"
    const val remoteConnected = "remote.connected"
    const val remoteNowPlaying = "remote.nowPlaying"
    const val categoriesViewAll = "Categories.viewAll"

    /**
     * These three keys have the same values as the three capitalised keys just below, so either
     * spelling gives the same string. Changing the value of one without the other would make the
     * two spellings stop matching.
     */
    const val itemTypesMovies = "itemTypes.movies"
    const val itemTypesTvShows = "itemTypes.tvShows"
    const val itemTypesAudio = "itemTypes.audio"
    const val ItemTypesMovies = "itemTypes.movies"
    const val ItemTypesTvShows = "itemTypes.tvShows"
    const val ItemTypesAudio = "itemTypes.audio"
    const val categoryItemNotAvailable = "CategoryItem.notAvailable"

    /**
     * Each of these five short-form keys has a long-form partner below whose path is the same
     * except that "Short" is dropped. For example, timeHelper.minShortString pairs with
     * timeHelper.minString, so editing one path does not affect its partner.
     */
    const val timeHelperHourShortString = "timeHelper.hourShortString"
    const val timeHelperHourTwoShortString = "timeHelper.hourTwoShortString"
    const val timeHelperHoursShortString = "timeHelper.hoursShortString"
    const val timeHelperMinShortString = "timeHelper.minShortString"
    const val timeHelperMinsShortString = "timeHelper.minsShortString"
    const val TimeHelperHourString = "timeHelper.hourString"
    const val TimeHelperHourTwoString = "timeHelper.hourTwoString"
    const val TimeHelperHoursString = "timeHelper.hoursString"
    const val TimeHelperMinString = "timeHelper.minString"
    const val TimeHelperMinsString = "timeHelper.minsString"

    //Movie Details Screen
    const val MovieDetailsButtonAddText = "MovieDetails.buttonAddText"
    /**
     * These paths have three segments, with detailsCategories between the screen prefix and the
     * entry name, unlike the two-segment key above them.
     */
    const val MovieDetailsDetailsCategoriesGenre = "MovieDetails.detailsCategories.genre"
    const val MovieDetailsDetailsCategoriesDirector = "MovieDetails.detailsCategories.director"
    const val MovieDetailsDetailsCategoriesCast = "MovieDetails.detailsCategories.cast"
    const val MovieDetailsDetailsCategoriesSubtitles = "MovieDetails.detailsCategories.subtitles"
    const val MovieDetailsDetailsCategoriesSoundtracks = "MovieDetails.detailsCategories.soundtracks"
    /**
     * This key is in lowercase dotted form and does not use the MovieDetails prefix shared by the
     * rest of this group, so the prefix cannot be used to find every key in a group.
     */
    const val ICE_MOVIE_DETAILS_MORE = "ice.movie.details.more"

    //Music Detail Screen
    const val MusicDetailsButtonAddText = "MusicDetails.buttonAddText"

    //TV Show Details Screen
    const val TvShowDetailsButtonAddText = "TvShowDetails.buttonAddText"

    //TV Show Category Container Item
    const val TvShowsCategoryContainerEpisode = "TvShowsCategoryContainer.episode"
    const val TvShowsCategoryContainerEpisodes = "TvShowsCategoryContainer.episodes"

    //Playlist Empty Item
    const val PlaylistEmptyEmptyPlaylistStatementFirst = "PlaylistEmpty.emptyPlaylistStatementFirst"
    const val PlaylistEmptyEmptyPlaylistStatementSecond = "PlaylistEmpty.emptyPlaylistStatementSecond"
    const val PlaylistEmptyIcon = "PlaylistEmpty.icon"

    //Common item
    const val CommonTrack = "common.track"
    const val CommonTracks = "common.tracks"

    //Add Item To Playlist Button
    const val AddToPlaylistButtonButtonRemove = "AddToPlaylistButton.buttonRemove"

    //Playlist Item
    const val PlaylistItem = "Playlist.item"
    const val PlaylistItems = "Playlist.items"

    // seat number pair
    const val SEAT_NUMBER_PAIR_ENTER_SEAT_NUMBER = "SeatNumberPair.enterSeatNumber"
    const val SEAT_NUMBER_PAIR_USER_INFORMATION = "SeatNumberPair.userInformation"

    // Remote Pair Item
    const val KEY_UNPAIR_BUTTON = "PlaylistPairButton.unpairFromSeatback"
    /**
     * This key and PAIR_WITH_SEATBACK end in the same segment but have different prefixes,
     * Playlist and globalMessages, so they are two separate keys.
     */
    const val KEY_PAIR_BUTTON = "Playlist.pairWithSeatback"
    const val PAIR_WITH_SEATBACK = "globalMessages.pairWithSeatback"

    // Pair success
    const val PAIR_SUCCESS_PAIRING_COMPLETED = "PairSuccess.pairingCompleted"
    const val PAIR_SUCCESS_PAIRING_COMPLETED_MESSAGE = "PairSuccess.pairingCompletedMessage"

    //Media categories
    const val ICECatalogMovies = "ICECatalog.movies"
    const val ICECatalogTvShows = "ICECatalog.tvShows"
    const val ICECatalogMusic = "ICECatalog.music"
    const val ICECatalogPlaylist = "ICECatalog.playlist"
    const val ICECatalogRadioAndPodcasts = "ICECatalog.radioAndPodcasts"
    const val ICECataloggames = "ICECatalog.games"
    /**
     * This key uses the lowercase "ice." form, while the catalog entries above it use the
     * ICECatalog prefix.
     */
    const val ICE_MEDIA_CATEGORY_SEE_ALL = "ice.media.category.see.all"
    const val ICE_CATALOG_TITLE = "ICECatalog.title"

    //Global Messages
    const val GLOBAL_MESSAGES_OK = "globalMessages.ok"
    const val GLOBAL_MESSAGES_CONFIRM = "globalMessages.confirm"
    /**
     * Unlike the two dotted keys above, this value is a single underscore-joined segment, so it is
     * a separate key from globalMessages.ok.
     */
    const val TRIDION_OK = "Ok_Button"

    //Splash Screen
    const val ICE_HIGHLIGHTER_TITLE = "ice.highlighter.title"
    const val ICE_HIGHLIGHTER_SUB_TITLE = "ice.highlighter.subtitle"
    const val ICE_HIGHLIGHTER_CLOSE = "ice.highlighter.close"
    /**
     * From here to the end of the group the keys all start with ice.splash, and a title and a
     * subtitle key are defined for each of the welcome, playlist and sync sections.
     */
    const val CONTINUE_TO_ICE_KEY = "ice.splash.cta.continue"
    const val SYNC_TO_SCREEN_KEY = "ice.splash.cta.sync"
    const val WELCOME_TITLE_KEY = "ice.splash.welcome.title"
    const val WELCOME_SUBTITLE_KEY = "ice.splash.welcome.subtitle"
    const val PLAYLIST_TITLE_KEY = "ice.splash.playlist.title"
    const val PLAYLIST_SUBTITLE_KEY = "ice.splash.playlist.subtitle"
    const val SYNC_TITLE_KEY = "ice.splash.sync.title"
    const val SYNC_SUBTITLE_KEY = "ice.splash.sync.subtitle"

    //Search Screen
    const val ICE_SEARCH_TITLE = "ice.search.title"
    const val ICE_SEARCH_PLACEHOLDER = "ice.search.placeholder"
    const val ICE_BROWSE_CATEGORIES = "ice.search.browse.categories"
    const val ICE_BROWSE_NO_RESULTS = "ice.search.no.results"

    //QR Scanner Screen
    const val QR_SCANNER_TITLE = "ice.scanner.title"
    const val QR_SCANNER_SUBTITLE = "ice.scanner.subtitle"
    const val QR_SCANNER_PASSCODE_OPTION = "ice.scanner.passcode.option"

    //Settings Screen
    const val ICE_SETTINGS_TITLE = "ice.settings.title"
    const val ICE_SETTINGS_FLIGHT_INFORMATION_TITLE = "ice.settings.flight.information.title"
    const val ICE_SETTINGS_FLIGHT_TIME_REMAINING = "ice.settings.flight.time.remaining"
    /**
     * These two paths differ only by the extra info segment, so they are separate keys.
     */
    const val ICE_SETTINGS_CABIN_CONTROLS_TITLE  = "ice.settings.cabin.controls.title"
    const val ICE_SETTINGS_CABIN_CONTROLS_INFO_TITLE  = "ice.settings.cabin.controls.info.title"
    const val ICE_SETTINGS_CABIN_BRIGHTNESS_DESCRIPTION = "ice.settings.cabin.brightness.description"
    const val ICE_SETTINGS_CABIN_READING_LIGHT = "ice.settings.cabin.reading.light"
    const val ICE_SETTINGS_CABIN_CALL_ATTENDANT = "ice.settings.cabin.call.attendant"

    //Playlist Screen
    const val ICE_PLAYLIST_EMPTY_TITLE = "ice.playlist.empty.title"
    /**
     * The final segment mediadisclaimer is written as one word, so any use must match it exactly.
     */
    const val ICE_PLAYLIST_DISCLAIMER = "ice.playlist.mediadisclaimer"
}
