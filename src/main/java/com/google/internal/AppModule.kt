/*
 * Binds a nullable list of passenger items to RecyclerView rows of a single view type. A shared
 * checked flag decides two visibility values, which are written onto each item just before the
 * item is handed to the holder's binding.
 */
package com.google.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AppModule : RecyclerView.Adapter<RecyclerView.BoldTextComponentContentCompanion>() {
    @JvmField
    var passengers: List<provideFeaturedFareCacheRepository.childSerializers.childSerializers_2>? = null

    @JvmField
    var checked: Boolean = true

    override fun onBindViewHolder(
        holder: RecyclerView.BoldTextComponentContentCompanion,
        position: Int
    ) {
        val holder = holder as CountryLanguageListContentKtCountryLanguageListContentlambda5lambda4inlineditemsdefault3
        // getItemCount reports 0 while passengers is null, so binding only happens for positions
        // inside a list that has been set.
        val item = passengers!![position]

        val animationVisibility = if (checked) View.VISIBLE else View.INVISIBLE
        // Worked cases: checked true with a null or empty field gives VISIBLE. Checked true with
        // content gives INVISIBLE. Checked false gives INVISIBLE in both cases.
        val emailVisibility = if (item.LinkedListMultimap1ValuesImpl1.isNullOrEmpty()) animationVisibility else View.INVISIBLE
        // These item fields are overwritten on every bind, so they always match the flag as it was
        // at bind time.
        item.initDecoder = checked
        item.LinkedListMultimapNodeIterator = emailVisibility
        holder.LexicographicalOrdering.getDescriptor(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.BoldTextComponentContentCompanion {
        // viewType is not read here, so every row gets the same kind of binding created by aeS_
        // from the parent's inflater.
        val binding = verifyFlightsToIfFromAndToSpecified.aeS_(
            LayoutInflater.from(parent.context),
            parent
        )
        return CountryLanguageListContentKtCountryLanguageListContentlambda5lambda4inlineditemsdefault3(
            binding
        )
    }

    override fun getItemCount(): Int = passengers?.size ?: 0
}
