package com.dalrobex.ice.state.playlist

data class PlaylistMedia(
    private val uri: String,
    private val globalUri: String?,
    val contentType: String?,
    val parentMediaUri: String?,
    val extraUri: String? = null,
) {

    /**
     * Returns globalUri when it is usable, otherwise uri; null when neither is usable.
     */
    val optUri: String?
        get() {
            globalUri?.let {
                // The literal text "null" counts as unusable too, so such a global URI falls back
                // to uri.
                val gUri = if (it.isBlank() || it == "null") null else it
                if (gUri != null) {
                    return gUri
                }
            }
            return if (uri.isBlank() || uri == "null") null else uri
        }
}
