/*
 * Sets the JVM class name for this file's top-level declarations to BaseDAOKt.
 */
@file:JvmName("BaseDAOKt")

package com.dalrobex.storagelayer.database.sql.dao

private const val SQL_CIPHER_MIGRATE_VERSION = 4
