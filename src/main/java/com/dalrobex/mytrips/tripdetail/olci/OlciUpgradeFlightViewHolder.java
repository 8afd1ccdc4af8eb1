/*
 * Binds one upgrade card in a list: a background image, title, subtitle and an Upgrade Now button.
 * Setters store text and the deeplink and payload strings. The button's handler reads deeplink and
 * payload when the button is tapped, not when the holder is built, so they can be set or replaced
 * after construction, for example on each rebind. The click is forwarded to the listener only if
 * one was given.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrobex.ek.android.R;

public class OlciUpgradeFlightViewHolder extends RecyclerView.ViewHolder {

    private final View relativeLayout;
    private final TextView title;
    private final TextView subtitle;
    private final Button upgradeNowButton;

    private final ImageView imageView;
    /**
     * Null until setDeeplink is called. A click before that passes null to the listener.
     */
    private String deeplink;
    /**
     * Like deeplink, this is null until set and is read at click time.
     */
    private String webviewPayload;

    private OlciUpgradeClickListener clickListener;

    OlciUpgradeFlightViewHolder(final View itemView, OlciUpgradeClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        this.relativeLayout = itemView.findViewById(R.id.relativeLayout);
        imageView = itemView.findViewById(R.id.upgrade_card_bg_image);
        upgradeNowButton = itemView.findViewById(R.id.olci_upgrade_button_now);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);

        // A null listener makes the button do nothing instead of failing.
        upgradeNowButton.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onFlightUpgradeClicked(deeplink,webviewPayload);
            }
        });
    }

    /**
     * Only ever makes the card visible. Nothing here hides it again, so a recycled holder stays
     * visible.
     */
    public void showUpgrade(String imageUrl) {

        relativeLayout.setVisibility(View.VISIBLE);
        showUpgradeImage(imageUrl);
    }

    private void showUpgradeImage(String imageUrl) {
        // Loads asynchronously into imageView. If the load fails, Glide shows the placeholder
        // drawable instead.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .error(com.dalrobex.userinterface.R.drawable.img_place_holder_bg)
            .into(imageView);
    }

    public void setButtonText(final String buttonText) {
        this.upgradeNowButton.setText(buttonText);
    }

    /**
     * Set the upgrade card Title
     * @param title To be displayed in the upgrade card title
     */
    public void setTitle(final String title) {
        this.title.setText(title);
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle.setText(subtitle);
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }
    /**
     * Package-private, unlike setDeeplink, so only code in this package can set the payload.
     */
    void setwebViewPayload(String webviewPayload) {
        this.webviewPayload= webviewPayload;
    }
    interface OlciUpgradeClickListener {
        void onFlightUpgradeClicked(String deeplink,String webviewPayload);
    }
}
