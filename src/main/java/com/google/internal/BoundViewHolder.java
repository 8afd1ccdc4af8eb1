/*
 * Holder built from a ViewHolderBinding: the binding's root becomes the item view, and the binding
 * and callback are kept.
 */
package com.google.internal;

public final class BoundViewHolder extends BaseViewHolder {
    final ViewHolderBinding insets;
    final HolderCallback contentId;

    public BoundViewHolder(final ViewHolderBinding binding, final HolderCallback callback) {
        super(binding.root);
        this.insets = binding;
        this.contentId = callback;
    }
}
