/*
 * Builds the rows of an intervention detail list from a fixed list of item types, filling every
 * row from one shared display model. getItemViewType turns each list entry into its enum ordinal.
 * onCreateViewHolder uses that ordinal to pick a holder and layout, and onBindViewHolder switches
 * on the entry again to fill the holder through a helper that casts it. Taps on the location,
 * coordinates and DAE rows go to nullable callback properties that the host assigns; a callback
 * left null makes its tap do nothing. The distance row gets its own view model, tied to the
 * fragment's lifecycle.
 */
package com.callador.momentum.intervention.detail.mission_information.adapter

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.generic.extensions.appendWithWhiteSpace
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType
import com.callador.momentum.R
import com.callador.momentum.databinding.ItemInterventionDetailDistanceBinding
import com.callador.momentum.databinding.ItemInterventionDetailTitleContactBinding
import com.callador.momentum.databinding.ItemInterventionDetailTitleDescriptionActionBinding
import com.callador.momentum.databinding.ItemInterventionDetailTitleDescriptionBinding
import com.callador.momentum.generic.utils.PhoneUtils
import com.callador.momentum.intervention.detail.display_model.InterventionDetailContactDisplayModel
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel
import com.callador.momentum.intervention.detail.mission_information.distance.view_model.InterventionDetailDistanceViewModel

/**
 * The context supplies every row title and the DAE label. The application and fragment are used
 * only by the distance row, to create its view model and to serve as its lifecycle owner. The item
 * list sets both the row order and the row count.
 */
class InterventionDetailMissionInformationAdapter(
    private val application: Application, private val context: Context,
    private val fragment: Fragment, private val itemList: List<InterventionDetailItemType>,
    private val interventionDetail: InterventionDetailDisplayModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each row's listener reads this property when the row is tapped, not when it is bound, so the
     * host can assign it after the adapter is attached. The location row attaches a listener only
     * when both latitude and longitude are non-null.
     */
    var onMissionLocationClick: ((latitude: Double, longitude: Double) -> Unit)? = null
    /**
     * Called from a tap on the whole coordinates row, with the same two values the row displays.
     */
    var onCoordinatesClick: ((latitude: Double, longitude: Double) -> Unit)? = null
    var onDAEClick: (() -> Unit)? = null

    override fun getItemCount(): Int = itemList.size

    /**
     * The view type is the enum ordinal, which keeps it unique for each item type. Any enum value
     * not listed gets -1, which onCreateViewHolder sends to its default branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            InterventionDetailItemType.LOCATION -> InterventionDetailItemType.LOCATION.ordinal
            InterventionDetailItemType.COORDINATES -> InterventionDetailItemType.COORDINATES.ordinal
            InterventionDetailItemType.DISTANCE -> InterventionDetailItemType.DISTANCE.ordinal
            InterventionDetailItemType.PATIENT_NAME -> InterventionDetailItemType.PATIENT_NAME.ordinal
            InterventionDetailItemType.CONTACT -> InterventionDetailItemType.CONTACT.ordinal
            InterventionDetailItemType.SHORT_DESCRIPTION -> InterventionDetailItemType.SHORT_DESCRIPTION.ordinal
            InterventionDetailItemType.OBSERVATIONS -> InterventionDetailItemType.OBSERVATIONS.ordinal
            InterventionDetailItemType.GROUPS -> InterventionDetailItemType.GROUPS.ordinal
            InterventionDetailItemType.AREA -> InterventionDetailItemType.AREA.ordinal
            InterventionDetailItemType.ESTIMATED_TIME -> InterventionDetailItemType.ESTIMATED_TIME.ordinal
            InterventionDetailItemType.DAE -> InterventionDetailItemType.DAE.ordinal
            else -> -1
        }
    }

    /**
     * The ordinals here must match those from getItemViewType, because each bind helper casts the
     * holder to one class. A mismatch would throw ClassCastException at bind time. PATIENT_NAME,
     * SHORT_DESCRIPTION, OBSERVATIONS, GROUPS, AREA, ESTIMATED_TIME and -1 all fall to the default
     * TitleDescriptionViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // LOCATION, COORDINATES and DAE inflate the same layout but use different holder
            // classes. Each has its own view type, so RecyclerView only ever recycles one of these
            // holders into a row of its own kind.
            InterventionDetailItemType.LOCATION.ordinal ->
                LocationViewHolder(
                    ItemInterventionDetailTitleDescriptionActionBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

            InterventionDetailItemType.CONTACT.ordinal ->
                ContactViewHolder(
                    ItemInterventionDetailTitleContactBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

            InterventionDetailItemType.COORDINATES.ordinal ->
                CoordinatesViewHolder(
                    ItemInterventionDetailTitleDescriptionActionBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

            InterventionDetailItemType.DISTANCE.ordinal ->
                DistanceViewHolder(
                    ItemInterventionDetailDistanceBinding.inflate(inflater, parent, false)
                )
            InterventionDetailItemType.DAE.ordinal ->
                DAEViewHolder(
                    ItemInterventionDetailTitleDescriptionActionBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

            else ->
                TitleDescriptionViewHolder(
                    ItemInterventionDetailTitleDescriptionBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
        }
    }

    /**
     * Branches on the item type rather than on the holder class, and relies on onCreateViewHolder
     * having built the matching holder for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (itemList[position]) {
            // Coordinates are passed as well, so the row can decide whether its navigation action
            // is active.
            InterventionDetailItemType.LOCATION -> bindLocationItem(
                holder,
                context.getString(R.string.intervention_location),
                interventionDetail.location,
                interventionDetail.coordinates
            )

            InterventionDetailItemType.COORDINATES -> bindCoordinatesItem(
                holder,
                context.getString(R.string.intervention_coordinates),
                interventionDetail.coordinates
            )

            // No data is passed here; the holder reads the intervention id from the adapter's
            // model.
            InterventionDetailItemType.DISTANCE -> bindDistanceItem(holder)

            InterventionDetailItemType.PATIENT_NAME -> bindTitleDescriptionItem(
                holder,
                context.getString(R.string.intervention_patient_name),
                interventionDetail.name
            )

            InterventionDetailItemType.CONTACT -> bindContactItem(
                holder,
                context.getString(R.string.intervention_contact),
                interventionDetail.contact
            )

            InterventionDetailItemType.SHORT_DESCRIPTION -> bindTitleDescriptionItem(
                holder,
                context.getString(R.string.intervention_short_description),
                interventionDetail.shortDescription
            )

            InterventionDetailItemType.OBSERVATIONS -> bindTitleDescriptionItem(
                holder,
                context.getString(R.string.intervention_observations),
                interventionDetail.observations
            )

            InterventionDetailItemType.GROUPS -> bindTitleDescriptionItem(
                holder,
                context.getString(R.string.intervention_alerted_groups),
                interventionDetail.groupsNames
            )

            InterventionDetailItemType.AREA -> bindTitleDescriptionItem(
                holder,
                context.getString(R.string.intervention_alerted_areas),
                interventionDetail.areaName
            )

            // The only description that is computed rather than read straight from the model.
            InterventionDetailItemType.ESTIMATED_TIME -> bindTitleDescriptionItem(
                holder,
                context.getString(R.string.intervention_arrival_time),
                buildEstimatedTimeStringPair(interventionDetail)
            )

            InterventionDetailItemType.DAE -> bindDAEItem(holder)

            else -> {}
        }
    }

    /**
     * Each side of the pair is the minute count as text, joined to "min" by appendWithWhiteSpace.
     * For example, value 12 and oldValue 15 give the texts of 12 and 15, each followed by "min". A
     * null estimatedTime, or a null component, makes that side null instead of throwing.
     */
    private fun buildEstimatedTimeStringPair(interventionDetail: InterventionDetailDisplayModel): StringPair {
        return StringPair(
            interventionDetail.estimatedTime?.value?.toString()?.appendWithWhiteSpace("min"),
            interventionDetail.estimatedTime?.oldValue?.toString()?.appendWithWhiteSpace("min")
        )
    }

    inner class TitleDescriptionViewHolder(
        private val binding: ItemInterventionDetailTitleDescriptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Used by every view type that has no dedicated holder; the description may be null.
         */
        fun bind(title: String, description: StringPair?) {
            binding.title = title
            binding.description = description
            // Applies the new values now instead of on the next frame, so a recycled row does not
            // briefly show another item's text.
            binding.executePendingBindings()
        }
    }

    /**
     * Throws ClassCastException if the holder was not built as a TitleDescriptionViewHolder.
     */
    private fun bindTitleDescriptionItem(
        holder: RecyclerView.ViewHolder, title: String, description: StringPair?
    ) {
        (holder as TitleDescriptionViewHolder).bind(title, description)
    }

    inner class ContactViewHolder(
        private val binding: ItemInterventionDetailTitleContactBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is replaced on every bind, so a recycled row dials the contact it currently
         * shows.
         */
        fun bind(title: String, contact: InterventionDetailContactDisplayModel?) {
            // Set class variable
            binding.title = title
            binding.contact = contact

            // Rebind
            binding.executePendingBindings()

            // Set OnClick
            binding.btnContact.setOnClickListener {
                // The phone number is read from the captured contact when the button is pressed. A
                // missing contact, phone or value makes the press do nothing.
                contact?.phone?.value?.let { value ->
                    PhoneUtils.dial(it.context, value)
                }
            }
        }
    }

    private fun bindContactItem(
        holder: RecyclerView.ViewHolder, title: String,
        contact: InterventionDetailContactDisplayModel?
    ) {
        (holder as ContactViewHolder).bind(title, contact)
    }

    inner class LocationViewHolder(
        private val binding: ItemInterventionDetailTitleDescriptionActionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The action button opens navigation through onMissionLocationClick; the location text and
         * the coordinates arrive separately.
         */
        fun bind(
            title: String, location: StringPair?,
            coordinates: InterventionDetailCoordinatesDisplayModel?
        ) {
            // Set class variable
            binding.title = title
            binding.description = location
            binding.actionImageResId = R.drawable.ic_navigator
            // Both the button's clickability and its icon depend only on whether a coordinates
            // object exists, not on whether its values are set.
            binding.btnAction.isClickable = coordinates != null
            binding.imgIcon.visibility = if (coordinates != null) View.VISIBLE else View.GONE

            // Rebind
            binding.executePendingBindings()

            // Set OnClick
            val latitude = coordinates?.latitude?.value
            val longitude = coordinates?.longitude?.value

            // The listener needs both values, because the callback takes two non-null doubles.
            if (latitude != null && longitude != null) {
                binding.btnAction.setOnClickListener {
                    onMissionLocationClick?.invoke(latitude, longitude)
                }
            }
        }
    }

    private fun bindLocationItem(
        holder: RecyclerView.ViewHolder, title: String, description: StringPair?,
        coordinates: InterventionDetailCoordinatesDisplayModel?
    ) {
        (holder as LocationViewHolder).bind(title, description, coordinates)
    }

    inner class DistanceViewHolder(
        private val binding: ItemInterventionDetailDistanceBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every bind calls InterventionDetailDistanceViewModel.create with the fragment and the
         * intervention id.
         */
        fun bind() {
            // Set class variable
            binding.lifecycleOwner = fragment
            // Setting the fragment as lifecycle owner first lets the layout observe
            // lifecycle-aware data exposed by this view model.
            binding.viewModel = InterventionDetailDistanceViewModel.create(
                application, fragment, interventionDetail.id
            )

            // Rebind
            binding.executePendingBindings()
        }
    }

    private fun bindDistanceItem(holder: RecyclerView.ViewHolder) {
        (holder as DistanceViewHolder).bind()
    }

    inner class DAEViewHolder(
        private val binding: ItemInterventionDetailTitleDescriptionActionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Unlike the other rows, the content is constant and the model supplies nothing.
         */
        fun bind() {
            // Set class variable
            val daiValue = context.getString(R.string.uiHome_button_dae)
            // The title is cleared, and both halves of the description carry the same label string
            // from resources.
            binding.title = null
            binding.description = StringPair(daiValue, daiValue)
            binding.actionImageResId = R.drawable.tab_dae
            // Always clickable with a visible icon, because the tap needs no data from the model.
            binding.btnAction.isClickable = true
            binding.imgIcon.visibility = View.VISIBLE

            // Rebind
            binding.executePendingBindings()

            // Set OnClick
            binding.btnAction.setOnClickListener {
                // Takes no arguments; the host decides what the DAE action opens.
                onDAEClick?.invoke()
            }
        }
    }

    private fun bindDAEItem(holder: RecyclerView.ViewHolder) {
        (holder as DAEViewHolder).bind()
    }

    inner class CoordinatesViewHolder(
        private val binding: ItemInterventionDetailTitleDescriptionActionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Unlike the location row, the tap target here is the whole row (itemView) rather than the
         * action button.
         */
        fun bind(title: String, coordinates: InterventionDetailCoordinatesDisplayModel?) {
            // Set class variable
            binding.title = title
            // A null coordinates object leaves the description null rather than failing.
            binding.description = coordinates?.toStringPair()
            binding.actionImageResId = R.drawable.ic_copy
            // Clickability follows the presence of the coordinates object, as does the copy icon
            // below.
            itemView.isClickable = coordinates != null
            binding.imgIcon.visibility = if (coordinates != null) View.VISIBLE else View.GONE

            // Rebind
            binding.executePendingBindings()

            // Set OnClick
            val latitude = coordinates?.latitude?.value
            val longitude = coordinates?.longitude?.value

            // Attaches the listener only when both values are present, so the callback always
            // receives two real doubles.
            if (latitude != null && longitude != null) {
                itemView.setOnClickListener {
                    onCoordinatesClick?.invoke(latitude, longitude)
                }
            }
        }
    }

    /**
     * Throws ClassCastException if the COORDINATES view type ever maps to another holder class.
     */
    private fun bindCoordinatesItem(
        holder: RecyclerView.ViewHolder, title: String,
        coordinates: InterventionDetailCoordinatesDisplayModel?
    ) {
        (holder as CoordinatesViewHolder).bind(title, coordinates)
    }
}
