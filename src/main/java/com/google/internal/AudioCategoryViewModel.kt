/*
 * A RecyclerView adapter shows a mixed list of five item kinds. getItemViewType maps each item to
 * a number from 0 to 4, onCreateViewHolder builds the matching holder, and onBindViewHolder casts
 * holder and item back to fill it. Types 0 and 1 are clickable rows whose holders pass the clicked
 * value to the first constructor callback. Type 4 renders Compose content inside a ComposeView.
 * items is a plain var, so code that replaces it must also tell the adapter to refresh.
 */
package com.google.internal

import com.dalrobex.ek.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

/**
 * BinaryKeysetWriter receives clicks from type 0 and type 1 rows, readEncrypted is handed to every
 * type 3 row, and getKeyManager is called with each type 1 item on every bind.
 */
class AudioCategoryViewModel(private val BinaryKeysetWriter: accessfetchAlbums.getDescriptor,private val readEncrypted: FlightInfoCompanion,private val getKeyManager: accessfetchAlbums.Aircraft) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Every element must be one of the five classes checked in getItemViewType, or that method
     * throws.
     */
    var items: List<IceNativeActivityspecialinlinedviewModelsdefault3> =  AuxillaryFeatureOptionalCoverage.IceNativeActivityViewModel()

    /**
     * viewType comes from getItemViewType, so these numbers must stay in step with that method and
     * with onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            0->Aircraft(setLayoutManager.inflate(inflater,parent),BinaryKeysetWriter)
            1->Aircraftserializer(setRecyclerListener.inflate(inflater,parent),BinaryKeysetWriter)
            2->serializer(setLayoutFrozen.inflate(inflater,parent))
            3->childSerializers(setChildImportantForAccessibilityInternal.inflate(inflater,parent))
            4->deserialize(ComposeView(parent.context))
            else->{
                // An unknown type is logged and falls back to the type 0 holder, so creation does
                // not throw.
                retrieveFoodBeverageFlights.e("Unknown viewType in TripOverviewCardAdapter")
                Aircraft(setLayoutManager.inflate(inflater,parent),BinaryKeysetWriter)
            }
        }
    }

    override fun getItemCount()= items.size

    /**
     * The casts below are valid only while the type numbers agree across all three methods, and a
     * mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,position: Int) {
        val item=items[position]
        when(holder.itemViewType){
            0->{
                val flightsHolder=holder as Aircraft
                item as AudioCategoryViewModel_HiltModulesKeyModule
                flightsHolder.CryptoFormat.getDescriptor(item)
                setTextOptions(this, item.getKeysetInfo, flightsHolder.CryptoFormat.TripDetailsViewModel_HiltModulesBindsModule.findViewById(R.id.tripOverview_action_image))
                AlignmentLineOffsetTextUnitElement.setOnClickListener(flightsHolder.CryptoFormat.TripDetailsViewModel_HiltModulesBindsModule, flightsHolder)
                // Corner backgrounds assume type 0 rows begin at position 1. With three such rows
                // at positions 1 to 3, the count is 3, so position 1 gets top corners, 3 gets
                // bottom corners and 2 plain. A single row at position 1 gets top corners only,
                // because the first branch wins. The count is redone on every bind.
                when(position){
                    1->flightsHolder.CryptoFormat.getLayoutLeft.setBackgroundResource(R.drawable.background_card_top_corners)
                    items.filterIsInstance<AudioCategoryViewModel_HiltModulesKeyModule>().size->flightsHolder.CryptoFormat.getLayoutLeft.setBackgroundResource(R.drawable.background_card_bottom_corners)
                    else->flightsHolder.CryptoFormat.getLayoutLeft.setBackgroundResource(R.drawable.background_card)
                }
            }
            1->{
                val suggestionsHolder=holder as Aircraftserializer
                item as fetchCategories
                // This runs on every bind, so it repeats each time the row is rebound or scrolled
                // back into view.
                getKeyManager.Aircraftserializer(item)
                setTextOptions(this, item.generateEntryFromParametersName, suggestionsHolder.getTinkKeyTypeEntry.TripDetailsViewModel_HiltModulesBindsModule.findViewById(R.id.image))
                suggestionsHolder.getTinkKeyTypeEntry.deserialize(item)
                AlignmentLineOffsetTextUnitElement.setOnClickListener(suggestionsHolder.getTinkKeyTypeEntry.TripDetailsViewModel_HiltModulesBindsModule, suggestionsHolder)
            }
            2->{
                val infoInfoHolder=holder as serializer
                infoInfoHolder.DeterministicAead.Aircraftserializer(item as IceNativeActivityViewModel_HiltModulesBindsModule)
            }
            3->{
                val AlignmentCenterholder=holder as childSerializers
                item as IceNativeActivityspecialinlinedviewModelsdefault2
                AlignmentCenterholder.withOutputStream.Aircraftserializer(item.lambdawrapTask0)
                AlignmentCenterholder.withOutputStream.getDescriptor(readEncrypted)
            }
            4->{
                val FlightCabinClassComposableHolder=holder as deserialize
                item as getPopupState
                FlightCabinClassComposableHolder.getPrimitiveWrapper.setViewCompositionStrategy(getErrorListener.Aircraft)
                // setContent replaces the composition on each bind, so a recycled ComposeView
                // shows the newly bound item's values.
                FlightCabinClassComposableHolder.getPrimitiveWrapper.setContent {
                    OlciMultiPassengerListFragment.Aircraftserializer {
                        PopupStateContent.typeParametersSerializers(item.InternalFutures, item.WrappingExecutorServiceExternalSyntheticLambda0)
                    }
                }
            }

        }
    }

    /**
     * The first matching is check wins. Any other class makes error throw IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return when{
            items[position] is IceNativeActivityViewModel_HiltModulesBindsModule-> 2
            items[position] is AudioCategoryViewModel_HiltModulesKeyModule->0
            items[position] is fetchCategories->1
            items[position] is IceNativeActivityspecialinlinedviewModelsdefault2->3
            items[position] is getPopupState->4
            else->error("Unknown Baggage code")
        }
    }


    /**
     * Holder for type 0 rows. It receives clicks on its root view and forwards the binding's value
     * to Config.
     */
    inner class Aircraft(val CryptoFormat: setLayoutManager,private val Config: accessfetchAlbums.getDescriptor):RecyclerView.ViewHolder(CryptoFormat.TripDetailsViewModel_HiltModulesBindsModule), View.OnClickListener{

        override fun onClick(view: View?){
            // The !! throws NullPointerException if the binding's value is null at click time.
            Config.deserialize(CryptoFormat.filterByAcceptedAirportCodes()!!)
        }

    }

    /**
     * Holder for type 1 rows. It forwards the binding's value to getOutputPrefix when its root
     * view is clicked.
     */
    inner class Aircraftserializer(val getTinkKeyTypeEntry: setRecyclerListener,private val getOutputPrefix: accessfetchAlbums.getDescriptor)
        :RecyclerView.ViewHolder(getTinkKeyTypeEntry.TripDetailsViewModel_HiltModulesBindsModule), View.OnClickListener{

        override fun onClick(view: View?){
            getOutputPrefix.deserialize(getTinkKeyTypeEntry.loadNearestToLatLon()!!)
        }

    }

    inner class serializer(val DeterministicAead: setLayoutFrozen) : RecyclerView.ViewHolder(DeterministicAead.TripDetailsViewModel_HiltModulesBindsModule)

    inner class childSerializers(val withOutputStream: setChildImportantForAccessibilityInternal) : RecyclerView.ViewHolder(withOutputStream.TripDetailsViewModel_HiltModulesBindsModule)

    inner class deserialize(val getPrimitiveWrapper: ComposeView) : RecyclerView.ViewHolder(getPrimitiveWrapper)

    companion object getDescriptor{
        // Loads the image into the view, mirroring it horizontally when requested
        private fun setTextOptions(cl:AudioCategoryViewModel,view: getEventPrefix,imageView:ImageView){
            val imageUrl=view.KeyWrap
            // scaleX is set in both branches because a recycled ImageView would otherwise keep the
            // previous row's mirroring.
            if(view.KeyTemplateOutputPrefixType){
                imageView.scaleX = imageView.resources.getInteger(OlciPassengerOverviewMainViewOlciPassengerListener.AircraftCompanion.local_mirror_scale_x).toFloat()
            }else{
                imageView.scaleX = 1f
            }
            // Glide ties the request to the ImageView, so a new load replaces any pending load for
            // a recycled view.
            Glide.with(imageView.context).InformationActivityspecialinlinedviewModelsdefault1().load(imageUrl).into(imageView)
        }
        const val Catalogue=8
    }

}
