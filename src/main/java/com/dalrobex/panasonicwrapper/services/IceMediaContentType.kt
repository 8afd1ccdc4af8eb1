/*
 * Pairs each media content kind with its lowercase type string, e.g. TVSHOW sends "tvseries".
 */
package com.dalrobex.panasonicwrapper.services

enum class IceMediaContentType(val type:String) {
    MOVIE("movie"),
    ALBUM("album"),
    TVSHOW("tvseries"),
    TRACK("track"),
    TVEPISODE("tvepisode"),
    MUSIC("music")

}
