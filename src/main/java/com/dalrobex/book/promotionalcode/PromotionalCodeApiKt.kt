/*
 * Holds the same path that PromotionalCodeApi posts to.
 */
@file:JvmName("PromotionalCodeApiKt")

package com.dalrobex.book.promotionalcode

private const val VALIDATE_PROMOTIONAL_CODE_URL = "v1/promotions"
