/*
 * IOException that carries a tridionKey string and sets no message or cause.
 */
package com.dalrobex.network

import java.io.IOException

class TridionKeyException(val tridionKey: String) : IOException()
