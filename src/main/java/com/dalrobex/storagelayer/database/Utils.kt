/*
 * Names the SQLite file that TridionDBHelper opens and shouldReplaceDb checks for.
 */
package com.dalrobex.storagelayer.database

const val DB_NAME = "EkTridionDB.sqlite"
