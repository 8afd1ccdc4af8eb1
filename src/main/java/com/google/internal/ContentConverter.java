/*
 * Copies title data between TitleInfo and TitleEntity, in both directions, field by field. Key,
 * sequence and caption pass through unchanged, while each language-content field goes through
 * LangContentMapper and the image pair is rebuilt as the other side's image type. The title text
 * and images are required, and the subtitle and thumbnail content are optional. A round trip
 * through toTitle and then toInfo keeps the same shape, but whether the contents match depends on
 * LangContentMapper.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import com.dalrobex.ice.utils.data.Images;
import com.dalrobex.ice.utils.data.LangContent;
import com.dalrobex.ice.utils.persistence.EntityImages;
import com.dalrobex.ice.utils.persistence.EntityLangContent;

public final class ContentConverter {
    public static final TitleEntity toTitle(TitleInfo info) {
        Intrinsics.checkNotNull(info, "");
        String key = info.key;
        EntityLangContent title = LangContentMapper.toEntity(info.title);
        int sequence = info.sequence;
        String caption = info.caption;
        LangContent contentLang = info.subtitle;
        // A missing subtitle or thumbnail content stays null rather than being mapped, so the
        // entity keeps the gap.
        EntityLangContent subtitle = contentLang != null ? LangContentMapper.toEntity(contentLang) : null;
        contentLang = info.thumbnailContent;
        EntityLangContent thumbnailContent = contentLang != null ? LangContentMapper.toEntity(contentLang) : null;
        Images images = info.images;
        // Images are required: a null here throws before any entity is built, while the title goes
        // to the mapper unchecked.
        Intrinsics.checkNotNull(images, "");
        String thumbnail = images.thumbnail;
        String image = images.image;
        return new TitleEntity(key, title, sequence, caption, subtitle, thumbnailContent,
                new EntityImages(thumbnail, image));
    }

    public static final TitleInfo toInfo(TitleEntity title) {
        Intrinsics.checkNotNull(title, "");
        String key = title.key;
        LangContent title2 = LangContentMapper.fromEntity(title.title);
        int sequence = title.sequence;
        String caption = title.caption;
        EntityLangContent contentLang = title.subtitle;
        // The same null rule as in toTitle applies in reverse, so optional fields never turn into
        // empty content.
        LangContent subtitle = contentLang != null ? LangContentMapper.fromEntity(contentLang) : null;
        contentLang = title.thumbnailContent;
        LangContent thumbnailContent = contentLang != null ? LangContentMapper.fromEntity(contentLang) : null;
        EntityImages images = title.images;
        Intrinsics.checkNotNull(images, "");
        String thumbnail = images.thumbnail;
        String image = images.image;
        return new TitleInfo(key, title2, sequence, caption, subtitle, thumbnailContent, new Images(thumbnail, image));
    }
}
