/*
 * Lists four kinds of link: primary, menu, shop and grab.
 */
package com.dorvomex.sdk.llprivate

internal enum class LinkType {
    PRIMARY,
    MENU,
    SHOP,
    GRAB
}
