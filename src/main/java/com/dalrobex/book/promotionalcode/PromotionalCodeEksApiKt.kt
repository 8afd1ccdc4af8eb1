/*
 * Holds the same path that PromotionalCodeEksApi posts to.
 */
@file:JvmName("PromotionalCodeEksApiKt")

package com.dalrobex.book.promotionalcode

private const val VALIDATE_PROMOTIONAL_CODE_EKS_URL = "search/v1/promotion/validate"
