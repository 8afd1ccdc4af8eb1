/*
 * Groups localized string keys by screen, with nested objects exposing only constants. Each key is
 * built at compile time as "booking." plus a section prefix plus a suffix.
 */
package com.dalrobex.base.common

object HybridTridion {
    /**
     * Shared first segment of every key below; changing it renames all of them.
     */
    private const val TRIDION_KEY_COMMON_PREFIX = "booking."

    object OfflineMode {
        private const val PREFIX = "offline_mode."
        /**
         * For example, HEADLINE resolves to booking.offline_mode.HEADLINE.
         */
        const val HEADLINE = TRIDION_KEY_COMMON_PREFIX + "${PREFIX}HEADLINE"
        const val DESCRIPTION = TRIDION_KEY_COMMON_PREFIX + "${PREFIX}DESCRIPTION"
    }

    object ErrorMode {
        private const val PREFIX = "error_mode."
        /**
         * These keys go one level deeper, as in booking.error_mode.technical_error.HEADLINE.
         */
        const val TECHNICAL_ERROR_HEADLINE = TRIDION_KEY_COMMON_PREFIX + "${PREFIX}technical_error.HEADLINE"
        const val TECHNICAL_ERROR_DESCRIPTION = TRIDION_KEY_COMMON_PREFIX + "${PREFIX}technical_error.DESCRIPTION"
        const val BUTTON = TRIDION_KEY_COMMON_PREFIX + "${PREFIX}BUTTON"
        const val SESSION_TIMEOUT = TRIDION_KEY_COMMON_PREFIX + "${PREFIX}session_timeout.HEADLINE"
        const val CRIS_SESSION_TIMEOUT = TRIDION_KEY_COMMON_PREFIX + "${PREFIX}cris_session_timeout.HEADLINE"
    }

    object Landing {
        object OfflineDialog {
            private const val PREFIX = "offline_dialog."
            const val TITLE = TRIDION_KEY_COMMON_PREFIX + "${PREFIX}TITLE"
            const val DESCRIPTION = TRIDION_KEY_COMMON_PREFIX + "${PREFIX}DESCRIPTION"
            const val OK = TRIDION_KEY_COMMON_PREFIX + "${PREFIX}OK"
        }

        object NoUrlDialog {
            /**
             * Spells out the offline dialog's OK key literally instead of using that object's
             * private PREFIX, so both dialogs share one string.
             */
            const val OK = TRIDION_KEY_COMMON_PREFIX + "offline_dialog.OK"
        }
    }
    object JSTitle {
        /**
         * Unlike the other PREFIX constants, this one is public and already contains booking., so
         * OPTIONS is booking.js_title.OPTIONS.
         */
        const val PREFIX = TRIDION_KEY_COMMON_PREFIX + "js_title."
        const val OPTIONS = PREFIX + "OPTIONS"
    }
    object AreYouSureDialog {
        private const val PREFIX = "close_dialog."
        const val TITLE =TRIDION_KEY_COMMON_PREFIX + "${PREFIX}TITLE"
        const val CONTENT =TRIDION_KEY_COMMON_PREFIX + "${PREFIX}CONTENT"
        const val YES =TRIDION_KEY_COMMON_PREFIX + "${PREFIX}YES"
        const val NO =TRIDION_KEY_COMMON_PREFIX + "${PREFIX}NO"
    }
}
