/*
 * Shows notification setting entries as checkbox rows in a RecyclerView and reports user toggles
 * to a listener by adapter position. Each holder binds an entry and sets the checkbox from the
 * entry's current enabled state. It detaches its change listener while doing this, so only user
 * actions produce callbacks. Tapping the row layout flips the checkbox, which then fires the same
 * callback.
 */
package com.dalrobex.notificationcentre.notificationsettings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.databinding.NotificationSettingsEntryItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingsEntryViewHolder> {
    /**
     * The adapter keeps the caller's list itself after setSettingEntries, so later changes to that
     * list show up here but are not announced until a notify call.
     */
    List<SettingsEntryViewState> settingEntries = new ArrayList<>();
    private final SettingsEntryListener listener;

    SettingsAdapter(SettingsEntryListener listener) {
        this.listener = listener;
    }

    @Override
    public SettingsEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationSettingsEntryItemBinding binding =
                NotificationSettingsEntryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SettingsEntryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SettingsEntryViewHolder holder, int position) {
        SettingsEntryViewState entryViewModel = settingEntries.get(position);
        // The position is passed along because the checkbox callback reports only an index, not
        // the entry.
        holder.bind(entryViewModel, position);
    }

    @Override
    public int getItemCount() {
        return settingEntries.size();
    }

    public void setSettingEntries(List<SettingsEntryViewState> entries) {
        // A full refresh redraws every row, which also resets every checkbox from
        // isEnabledUpdated().
        this.settingEntries = entries;
        notifyDataSetChanged();
    }

    class SettingsEntryViewHolder extends RecyclerView.ViewHolder {
        private final NotificationSettingsEntryItemBinding binding;

        /**
         * This field is overwritten each time the holder is rebound, so the callback always
         * reports the row the holder currently shows.
         */
        private int position;
        CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener receives only the index, so the entry at that index in
                // settingEntries is what the receiver must update.
                SettingsAdapter.this.listener.onSettingsEntryChanged(position);
            }
        };

        public SettingsEntryViewHolder(final NotificationSettingsEntryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Clicking anywhere on the row goes through setChecked, so it triggers
            // checkedChangeListener exactly as tapping the box does.
            binding.checkLayout.setOnClickListener(v -> binding.checkbox.setChecked(!binding.checkbox.isChecked()));
        }

        void bind(SettingsEntryViewState entry, int position) {
            binding.setSettingsEntry(entry);
            binding.setItemListener(listener);
            setCheckedWithoutNotifyingListener(entry.isEnabledUpdated());
            this.position = position;
        }

        void setCheckedWithoutNotifyingListener(boolean checked) {
            // Without detaching first, rebinding a recycled row would call setChecked and report a
            // change the user never made.
            binding.checkbox.setOnCheckedChangeListener(null);
            binding.checkbox.setChecked(checked);
            binding.checkbox.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    public interface SettingsEntryListener {
        void onSettingsEntryChanged(int position);
        void onSettingClick(SettingsEntryViewState settingsEntryViewState);
    }
}
