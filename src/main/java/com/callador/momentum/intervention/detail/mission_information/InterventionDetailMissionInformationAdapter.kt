package com.callador.momentum.intervention.detail.mission_information

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.intervention.detail.display_model.InterventionDetailContactDisplayModel
import ch.callador.core.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import ch.callador.core.intervention.detail.display_model.InterventionDetailDisplayModel
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType

import com.callador.momentum.R
import com.callador.momentum.databinding.ItemInterventionDetailTitleContactBinding
import com.callador.momentum.databinding.ItemInterventionDetailTitleDescriptionBinding
import com.callador.momentum.databinding.ItemInterventionDetailTitleLocationBinding
import com.callador.momentum.generic.utils.NavigatorUtils
import com.callador.momentum.generic.utils.PhoneUtils

/**
 * RecyclerView implementation for the Mission Information RecyclerView inside the
 * Intervention Detail Fragment Screen.
 *
 * @property context the Context used to load the item titles
 * @property itemList the List of [InterventionDetailItemType] containing all the item types
 * @property interventionDetail the [InterventionDetailDisplayModel] containing the data for the
 * intervention for which we need the details
 */
class InterventionDetailMissionInformationAdapter(
    private val context: Context,
    private val itemList: List<InterventionDetailItemType>,
    private val interventionDetail: InterventionDetailDisplayModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Get the item list size to know how many items should be displayed.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Function that adds a view type for all the elements of the list.
     * The view type needs to be specific and different for each item to be able to display
     * the right layout.
     */
    override fun getItemViewType(position: Int): Int {
        // The view type is the enum ordinal, so onCreateViewHolder must match on the same
        // ordinals. Types not listed here map to -1, which falls to the default
        // TitleDescriptionViewHolder.
        return when (itemList[position]) {
            InterventionDetailItemType.TITLE_LOCATION -> InterventionDetailItemType.TITLE_LOCATION.ordinal
            InterventionDetailItemType.COORDINATES -> InterventionDetailItemType.COORDINATES.ordinal
            InterventionDetailItemType.CONTACT -> InterventionDetailItemType.CONTACT.ordinal
            InterventionDetailItemType.SHORT_DESCRIPTION -> InterventionDetailItemType.SHORT_DESCRIPTION.ordinal
            InterventionDetailItemType.OBSERVATIONS -> InterventionDetailItemType.OBSERVATIONS.ordinal
            else -> -1
        }
    }

    /**
     * Override the onCreateViewHolder method to bind the adequate binding for each view holder type,
     * to force the display of the adequate layout
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // This binding is inflated on every call. Only the COORDINATES, SHORT_DESCRIPTION,
        // OBSERVATIONS and fallback branches use it; the location and contact branches inflate
        // their own layouts.
        val binding =
            ItemInterventionDetailTitleDescriptionBinding.inflate(layoutInflater, parent, false)

        // Depending on the View Type, we return the ViewHolder responsible of the creation of the
        // right view / binding
        return when (viewType) {
            InterventionDetailItemType.TITLE_LOCATION.ordinal -> {
                return LocationViewHolder(
                    ItemInterventionDetailTitleLocationBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            InterventionDetailItemType.COORDINATES.ordinal -> {
                return TitleDescriptionViewHolder(binding)
            }
            InterventionDetailItemType.CONTACT.ordinal -> {
                return ContactViewHolder(
                    ItemInterventionDetailTitleContactBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            InterventionDetailItemType.SHORT_DESCRIPTION.ordinal -> {
                return TitleDescriptionViewHolder(binding)
            }
            InterventionDetailItemType.OBSERVATIONS.ordinal -> {
                return TitleDescriptionViewHolder(binding)
            }
            else -> {
                // This branch is reached by the -1 view type from getItemViewType.
                TitleDescriptionViewHolder(binding)
            }
        }
    }

    /**
     * Bind the right binding to each viewholder depending on the position of the item in the list
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("Recyclerview", "onBindViewHolder: $position")
        // Each branch casts the holder to one class, so it must agree with the branch in
        // onCreateViewHolder for the same type. A mismatch throws ClassCastException. A type
        // listed twice in itemList shows the same data twice.
        when (itemList[position]) {
            InterventionDetailItemType.TITLE_LOCATION -> bindLocationItem(
                holder = holder,
                title = context.getString(R.string.intervention_location),
                description = interventionDetail.location,
                coordinates = interventionDetail.coordinates
            )
            InterventionDetailItemType.COORDINATES -> bindTitleDescriptionItem(
                holder = holder,
                title = context.getString(R.string.intervention_coordinates),
                description = interventionDetail.coordinates?.toStringPair()
            )
            InterventionDetailItemType.CONTACT -> bindContactItem(
                holder = holder,
                title = context.getString(R.string.intervention_contact),
                contact = interventionDetail.contact
            )
            InterventionDetailItemType.SHORT_DESCRIPTION -> bindTitleDescriptionItem(
                holder = holder,
                title = context.getString(R.string.intervention_short_description),
                description = interventionDetail.shortDescription
            )
            InterventionDetailItemType.OBSERVATIONS -> bindTitleDescriptionItem(
                holder = holder,
                title = context.getString(R.string.intervention_observations),
                description = interventionDetail.observations
            )
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Attached to the RecyclerView; logs the last completely visible item
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // At attach time no layout pass has run yet, so this normally logs NO_POSITION (-1).
        Log.d("Recyclerview", "onAttachedToRecyclerView: ${getLastVisibleItem(recyclerView)}")
    }

    /**
     * Get last completely visible item. Only working in LinearLayoutManager
     */
    private fun getLastVisibleItem(recyclerView: RecyclerView): Int {
        // Throws if the layout manager is unset or is not a LinearLayoutManager or one of its
        // subclasses.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Returns RecyclerView.NO_POSITION (-1) when no item is completely visible.
        return layoutManager.findLastCompletelyVisibleItemPosition()
    }

    /**
     * Bind the title and the description to the adequate view
     */
    private fun bindTitleDescriptionItem(
        holder: RecyclerView.ViewHolder,
        title: String,
        description: StringPair?
    ) {
        (holder as TitleDescriptionViewHolder).bind(
            title = title,
            description = description
        )
    }

    /**
     * Bind the title and the contact model to the adequate view
     */
    private fun bindContactItem(
        holder: RecyclerView.ViewHolder,
        title: String,
        contact: InterventionDetailContactDisplayModel?
    ) {
        (holder as ContactViewHolder).bind(
            title = title,
            contact = contact
        )
    }

    /**
     * Bind the title, the location and the coordinates to the adequate view
     */
    private fun bindLocationItem(
        holder: RecyclerView.ViewHolder,
        title: String,
        description: StringPair?,
        coordinates: InterventionDetailCoordinatesDisplayModel?
    ) {
        (holder as LocationViewHolder).bind(
            title = title,
            location = description,
            coordinates = coordinates
        )
    }


    /**
     * ViewHolder implementation for the COORDINATES, SHORT_DESCRIPTION and OBSERVATIONS ViewTypes
     *
     * @property binding the [ItemInterventionDetailTitleDescriptionBinding] containing the binding.
     */
    inner class TitleDescriptionViewHolder(
        private val binding: ItemInterventionDetailTitleDescriptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind Title Description View
         */
        fun bind(
            title: String,
            description: StringPair?
        ) {
            binding.title = title
            binding.description = description
            // Applies the data binding now instead of on the next frame, so the recycled row is
            // measured with the new text before RecyclerView lays it out.
            binding.executePendingBindings()
            binding.root.windowVisibility

        }
    }

    /**
     * ViewHolder implementation for the CONTACT ViewType
     *
     * @property binding the [ItemInterventionDetailTitleContactBinding] containing the binding.
     */
    inner class ContactViewHolder(
        private val binding: ItemInterventionDetailTitleContactBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind Title Contact View
         */
        fun bind(title: String, contact: InterventionDetailContactDisplayModel?) {
            binding.title = title
            binding.contact = contact
            // The listener is replaced on every bind so a recycled row dials the contact it
            // currently shows. The phone number is read when the button is clicked, not when the
            // row is bound.
            binding.btnContact.setOnClickListener {
                // Only dial when a phone number is available
                contact?.phone?.value?.let { phoneNumber ->
                    PhoneUtils.dial(
                        context = it.context,
                        phoneNumber = phoneNumber
                    )
                }
            }
            // Runs after the listener is set so the row is complete before layout, as in the other
            // holders.
            binding.executePendingBindings()
        }
    }

    /**
     * ViewHolder implementation for the TITLE_LOCATION ViewType
     *
     * @property binding the [ItemInterventionDetailTitleLocationBinding] containing the binding.
     */
    inner class LocationViewHolder(
        private val binding: ItemInterventionDetailTitleLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind Title Location View
         */
        fun bind(
            title: String,
            location: StringPair?,
            coordinates: InterventionDetailCoordinatesDisplayModel?
        ) {
            binding.title = title
            binding.location = location
            // Latitude and longitude may each be null; they are passed to NavigatorUtils.navigate
            // unchanged. The listener is re-set on every bind so a recycled row navigates to the
            // coordinates it was last bound with.
            binding.btnLocation.setOnClickListener {
                NavigatorUtils.navigate(
                    context = it.context,
                    latitude = coordinates?.latitude?.value,
                    longitude = coordinates?.longitude?.value
                )
            }
            binding.executePendingBindings()
        }
    }
}
