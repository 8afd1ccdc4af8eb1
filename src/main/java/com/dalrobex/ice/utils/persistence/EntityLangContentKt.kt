/*
 * Maps LangContent to EntityLangContent and back by copying each of the fourteen language fields
 * by name. The two mappings mirror each other.
 */
@file:JvmName("EntityLangContentKt")

package com.dalrobex.ice.utils.persistence

import com.dalrobex.ice.utils.data.LangContent

/**
 * Any language field added to LangContent must be added here and in fromEntity. Otherwise that
 * field is dropped on the round trip.
 */
val LangContent.toEntity
    get() = EntityLangContent(
        eng = this.eng,
        ara = this.ara,
        deu = this.deu,
        ela = this.ela,
        ita = this.ita,
        jpn = this.jpn,
        kor = this.kor,
        por = this.por,
        ptb = this.ptb,
        rus = this.rus,
        zhk = this.zhk,
        zho = this.zho,
        csp = this.csp,
        fra = this.fra
    )

/**
 * Reverse of toEntity. It lists the same fourteen fields, so the two mappings must be kept in
 * step.
 */
val EntityLangContent.fromEntity
    get() = LangContent(
        eng = this.eng,
        ara = this.ara,
        deu = this.deu,
        ela = this.ela,
        ita = this.ita,
        jpn = this.jpn,
        kor = this.kor,
        por = this.por,
        ptb = this.ptb,
        rus = this.rus,
        zhk = this.zhk,
        zho = this.zho,
        csp = this.csp,
        fra = this.fra
    )
