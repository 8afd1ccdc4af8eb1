package com.dalrobex.network.sso

/**
 * Exception which will be emmited whenever refresh token needs to be refreshed, but it is not available anymore
 */
class RefreshTokenExpiredException(): RuntimeException()
