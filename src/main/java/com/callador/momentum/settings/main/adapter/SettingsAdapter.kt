/*
 * Builds the settings list once, in the constructor, from login state, module flags and a boolean
 * resource, then shows each entry as a data-bound row. The row's type decides what a click does.
 * Tapping a row calls a navigation method on Callback, while tapping its switch reports the new
 * checked state. The list is never changed after init, so new flags need a new adapter. Strings
 * and drawables come from the stored context, while layouts are inflated from the parent's
 * context.
 */
package com.callador.momentum.settings.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.R
import com.callador.momentum.databinding.ItemSettingsBinding
import com.callador.momentum.settings.main.display_model.SettingDisplayModel
import com.callador.momentum.settings.main.enums.SettingType

class SettingsAdapter(
        private val context: Context,
        isLogged: Boolean,
        private val isPicket: Boolean,
        private val userHasEngagementManagementActive: Boolean,
        private val isGroupsAndAreasEnabled: Boolean,
        private val isTimeFrameEnabled: Boolean,
        private val isEngagementManagementModuleEnabled: Boolean,
        private val isNotificationEscalationModuleEnabled: Boolean,
        private val userHasEscalationActive: Boolean,
        private val callback: Callback
) : RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {
    
    /**
     * Row order equals insertion order from init, and the positions given to onBindViewHolder and
     * the click handlers index straight into this list.
     */
    private val menu: MutableList<SettingDisplayModel> = mutableListOf()
    
    /**
     * The call order here is the on-screen order. Logged in, with every module flag and the picket
     * resource true, there are ten rows: picket, engagement, escalation, groups, time frame,
     * notifications, geolocation, terms, privacy and logout. Logged out, with the resource false,
     * there are four.
     */
    init {
        addPicket()
        addEngagementActivation(isLogged)
        addEscalation(isLogged)
        addGroupAndAreas(isLogged)
        addTimeFrame(isLogged)
        addNotificationsSettings()
        addGeolocationSettings()
        addTerms()
        addPrivacy()
        addLogout(isLogged)
    }

    /**
     * Switch row shown only when logged in and the engagement module is on, and seeded with the
     * user's current engagement state. The !! throws if the drawable cannot be loaded, as in every
     * add method that sets an icon.
     */
    private fun addEngagementActivation(logged: Boolean) {
        if (logged && isEngagementManagementModuleEnabled) {
            menu.add(SettingDisplayModel(
                    type = SettingType.ENGAGEMENT_MANAGEMENT_ACTIVATION,
                    icon = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_engagement_activation
                    )!!,
                    title = context.getString(R.string.engagement_activation_switch_title),
                    description = context.getString(R.string.engagement_activation_switch_description),
                    value = userHasEngagementManagementActive,
                    false,
                    true
            ))
        }
    }

    /**
     * Navigation row with no description or value. Its last two arguments are true, false, the
     * reverse of the false, true passed by the three switch rows.
     */
    private fun addGroupAndAreas(logged: Boolean) {
        if (logged && isGroupsAndAreasEnabled) {
            menu.add(SettingDisplayModel(
                    type = SettingType.GROUP_AND_AREAS,
                    icon = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_group_and_areas
                    )!!,
                    title = context.getString(R.string.groups_and_areas),
                    null,
                    null,
                    true,
                    false
            ))
        }
    }

    /**
     * Hidden when logged out or when the time-frame module is disabled.
     */
    private fun addTimeFrame(logged: Boolean) {
        if (logged && isTimeFrameEnabled) {
            menu.add(SettingDisplayModel(
                    type = SettingType.TIMEFRAME,
                    icon = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_timeframe
                    )!!,
                    title = context.getString(R.string.time_frames_title),
                    null,
                    null,
                    true,
                    false
            ))
        }
    }

    /**
     * Added unconditionally, like geolocation, terms and privacy, so these four rows appear even
     * when logged out.
     */
    private fun addNotificationsSettings() {
        menu.add(SettingDisplayModel(
                type = SettingType.NOTIFICATIONS,
                icon = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_settings_notifications
                )!!,
                title = context.getString(R.string.option_notifications),
                null,
                null,
                true,
                false
        ))
    }
    
    private fun addGeolocationSettings() {
        menu.add(SettingDisplayModel(
                type = SettingType.GEOLOCATION,
                icon = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_settings_gelocation
                )!!,
                title = context.getString(R.string.option_geolocation),
                null,
                null,
                true,
                false
        ))
    }
    
    private fun addTerms() {
        menu.add(SettingDisplayModel(
                type = SettingType.TERMS,
                icon = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_terms
                )!!,
                title = context.getString(R.string.option_terms),
                null,
                null,
                true,
                false
        ))
    }
    
    private fun addPrivacy() {
        menu.add(SettingDisplayModel(
                type = SettingType.PRIVACY,
                icon = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_privacy
                )!!,
                title = context.getString(R.string.option_privacy),
                null,
                null,
                true,
                false
        ))
    }
    
    /**
     * Unlike the other toggles, picket ignores login state and depends only on a boolean resource,
     * so resource qualifiers can hide it per build or configuration.
     */
    private fun addPicket() {
        if (context.resources.getBoolean(R.bool.show_picket_settings)) {
            menu.add(
                    SettingDisplayModel(
                            type = SettingType.PICKET,
                            icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_picket
                            )!!,
                            title = context.getString(R.string.option_picket),
                            description = context.getString(R.string.option_picket_subtitle),
                            value = isPicket,
                            false,
                            true
                    )
            )
        }
    }

    /**
     * Switch row seeded from userHasEscalationActive and gated on both login and the escalation
     * module flag.
     */
    private fun addEscalation(logged: Boolean) {
        if (logged && isNotificationEscalationModuleEnabled) {
            menu.add(SettingDisplayModel(
                    type = SettingType.ESCALATION,
                    icon = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_escalation
                    )!!,
                    title = context.getString(R.string.option_escalation),
                    description = context.getString(R.string.option_escalation_subtitle),
                    value = userHasEscalationActive,
                    false,
                    true
            ))
        }
    }
    
    /**
     * Logout is the only row built with a null icon, and it exists only when logged in. Because it
     * is added last, it stays at the bottom.
     */
    private fun addLogout(logged: Boolean) {
        if (logged)
            menu.add(SettingDisplayModel(
                    type = SettingType.LOGOUT,
                    icon = null,
                    title = context.getString(R.string.option_logout),
                    null,
                    null,
                    true,
                    false
            ))
    }
    
    override fun getItemCount() = menu.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsAdapter.ViewHolder {
        // Every row uses the same ItemSettingsBinding layout, so viewType is ignored.
        // attachToParent is false because RecyclerView attaches the view itself.
        val binding = ItemSettingsBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: SettingsAdapter.ViewHolder, position: Int) {
        holder.bind(menu[position])
    }
    
    inner class ViewHolder(
            private val binding: ItemSettingsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Runs on every bind of a recycled holder, so both listeners are replaced each time rather
         * than keeping handlers from the previous row.
         */
        fun bind(setting: SettingDisplayModel) {
            binding.setting = setting
            // Applies the new setting to the views immediately rather than on the next frame, so a
            // recycled row does not briefly show the old content.
            binding.executePendingBindings()
            // The type is looked up through bindingAdapterPosition when the click happens, rather
            // than captured from setting, so the handler follows the row's current position.
            itemView.setOnClickListener {
                handleClick(menu[bindingAdapterPosition].type)
            }

            val checkbox = binding.switchStatus
            // A click listener reacts only to user taps, not to programmatic state changes. By the
            // time it runs the switch has already toggled, so isChecked is the new value.
            checkbox.setOnClickListener {
                handleCheckClick(
                        menu[bindingAdapterPosition].type,
                        checkbox.isChecked
                )
            }
        }
    }
    
    /**
     * Row taps on picket, engagement or escalation rows fall to the else branch and do nothing;
     * their changes arrive only through handleCheckClick.
     */
    private fun handleClick(settingType: SettingType) {
        when (settingType) {
            SettingType.GROUP_AND_AREAS -> callback.openGroupAndAreas()
            SettingType.TIMEFRAME -> callback.openTimeFrame()
            SettingType.NOTIFICATIONS -> callback.openNotificationsSettings()
            SettingType.GEOLOCATION -> callback.openGeolocationSettings()
            SettingType.CREDITS -> callback.openCredits()
            SettingType.TERMS -> callback.openTerms()
            SettingType.PRIVACY -> callback.openPrivacy()
            SettingType.LOGOUT -> callback.logout()
            else -> {}
        }
    }

    /**
     * Only the three switch types map to callbacks, and any other type is ignored.
     */
    private fun handleCheckClick(settingType: SettingType, checked: Boolean) {
        when (settingType) {
            SettingType.PICKET -> callback.picketStatusChanged(checked)
            SettingType.ENGAGEMENT_MANAGEMENT_ACTIVATION -> callback.engagementManagementStatusChanged(checked)
            SettingType.ESCALATION -> callback.escalationStatusChanged(checked)

            else -> {}
        }
    }
    
    /**
     * Receives every user action from the list. The adapter only forwards events and never writes
     * toggled values back into menu.
     */
    interface Callback {
        fun openGroupAndAreas()
        fun openTimeFrame()
        fun openNotificationsSettings()
        fun openGeolocationSettings()
        fun openCredits()
        fun openTerms()
        fun openPrivacy()
        fun logout()
        fun picketStatusChanged(value: Boolean)
        fun engagementManagementStatusChanged(value: Boolean)
        fun escalationStatusChanged(value: Boolean)
    }
}
