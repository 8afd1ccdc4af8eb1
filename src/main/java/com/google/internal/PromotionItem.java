/*
 * Item of type 3 that wraps a single non-null promotion entity; its equality, hash and string form
 * all come from that entity alone. Two items are equal exactly when their entities are equal, so
 * equal items hash alike.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionItem implements WayFinderAirportSelectionActivityspecialinlinedviewModelsdefault2 {
    final accessmapPassportContent promotionEntity;

    public PromotionItem(accessmapPassportContent promotionEntity) {
        Intrinsics.checkNotNullParameter(promotionEntity, "");
        this.promotionEntity = promotionEntity;
    }

    @Override
    public final int getType() {
        // The same constant for every instance, whatever the entity.
        return 3;
    }

    @Override
    public final String toString() {
        accessmapPassportContent entity = this.promotionEntity;
        StringBuilder sb = new StringBuilder("PromotionItem(promotionEntity=");
        sb.append(entity);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return this.promotionEntity.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionEntity, ((PromotionItem) obj).promotionEntity)) {
            return false;
        }
        return true;
    }
}
