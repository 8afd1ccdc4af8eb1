/*
 * Fixes the set of what's-new cards. Each constant holds a title key, a description key, a
 * tracking label and a banner name, and toWhatsNewItem copies them by position into a
 * WhatsNewItem. Declaration order sets the card order in the generated list.
 */
package com.dalrobex.internal.data.repository.whatsnew

enum class WhatsNewItemEnum(
    val tridionKeyTitle: String,
    val tridionKeyDescription: String,
    val gaTrackingKey: String,
    val bannerImageUrl: String
) {
    WHATS_NEW_1(
        "common.whatsnew.feature1.title",
        "common.whatsnew.feature1.description",
        "Tracking Card 1",
        "slider_1"
    ),
    WHATS_NEW_2(
        "common.whatsnew.feature2.title",
        "common.whatsnew.feature2.description",
        "Tracking Card 2",
        "slider_2"
    ),
    WHATS_NEW_3(
        "common.whatsnew.feature3.title",
        "common.whatsnew.feature3.description",
        "Tracking Card 3",
        "slider_3"
    );

    fun toWhatsNewItem(): WhatsNewItem =
        WhatsNewItem(tridionKeyTitle, tridionKeyDescription, gaTrackingKey, bannerImageUrl)
}
