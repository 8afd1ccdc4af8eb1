package com.dalrobex.internal.data.repository.mytrips

/**
 * Callers must match this exact string, so keep it in step.
 */
const val ERROR_CODE_FFP_THREAT_DETECTED = "error.risk.assessment.rejected"
