/*
 * Fixed set of 21 status codes, where EMPTY is the value Status falls back to when its code field
 * is absent.
 */
package com.dalrobex.home.model

enum class StatusCode {
    PDEP,
    OFBL,
    ENRT,
    LAND,
    ARVD,
    RRTD,
    RRLD,
    RROF,
    RRTG,
    RTNG,
    DVTG,
    CNLD,
    DVTD,
    DNLD,
    RTDR,
    RTND,
    RERO,
    DLND,
    ONTE,
    EMPTY, UNAV
}
