/*
 * Builds the fixed list of settings rows for a RecyclerView and turns row clicks into calls on a
 * Callback. Row data is kept in five parallel lists filled once in the constructor, so index i of
 * every list describes the same row. The logout row is added only when the adapter is created for
 * a logged-in user. Binding reads the lists by position and hides the subtitle and switch when
 * their entries are null. Each holder's click listener maps its position back to a SettingTypeEnum
 * and forwards it through handleClick.
 */
package com.callador.momentum.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.R

class SettingsAdapter(logged: Boolean, private val callback: Callback) :
    RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    /**
     * These are parallel lists: each add method appends exactly one entry to every list, so their
     * sizes stay equal; a null subtitle or status hides that part of the row.
     */
    internal val types = ArrayList<SettingTypeEnum>()
    private val icons = ArrayList<Int>()
    private val titles = ArrayList<Int>()
    private val subtitles = ArrayList<Int?>()
    private val status = ArrayList<Boolean?>()

    init {
        addNotificationsSettings()
        addTerms()
        addPrivacy()
        addLogout(logged)
    }

    private fun addNotificationsSettings() {
        types.add(SettingTypeEnum.NOTIFICATIONS)
        icons.add(R.drawable.ic_settings_notifications)
        titles.add(R.string.option_notifications)
        subtitles.add(null)
        status.add(null)
    }

    private fun addTerms() {
        types.add(SettingTypeEnum.TERMS)
        icons.add(R.drawable.ic_terms)
        titles.add(R.string.option_terms)
        subtitles.add(null)
        status.add(null)
    }

    private fun addPrivacy() {
        types.add(SettingTypeEnum.PRIVACY)
        icons.add(R.drawable.ic_privacy)
        titles.add(R.string.option_privacy)
        subtitles.add(null)
        status.add(null)
    }

    /**
     * When logged is false nothing is appended, so the list has three rows instead of four.
     */
    private fun addLogout(logged: Boolean) {
        if (logged) {
            types.add(SettingTypeEnum.LOGOUT)
            icons.add(R.drawable.ic_settings_logout)
            titles.add(R.string.option_logout)
            subtitles.add(null)
            status.add(null)
        }
    }

    /**
     * Any of the parallel lists would give the same count because they grow together: 3 rows when
     * logged is false, 4 when it is true.
     */
    override fun getItemCount(): Int = icons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_settings,
            parent,
            false
        )
        return ViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.imgIcon.setImageResource(icons[position])
        holder.txtTitle.setText(titles[position])
        subtitles[position]?.let { holder.txtSubtitle.setText(it) }
        // Setting visibility on every bind matters because recycled holders keep the visibility
        // and text from the row they showed before.
        holder.txtSubtitle.visibility = if (subtitles[position] != null) View.VISIBLE else View.GONE
        holder.switchStatus.isChecked = status[position] ?: false
        // INVISIBLE keeps the switch's space reserved, unlike the GONE used for the subtitle.
        holder.switchStatus.visibility = if (status[position] == null) View.INVISIBLE else View.VISIBLE
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imgIcon: ImageView
        val txtTitle: TextView
        val txtSubtitle: TextView
        val switchStatus: SwitchCompat

        init {
            imgIcon = v.findViewById(R.id.imgIcon)
            txtTitle = v.findViewById(R.id.txtTitle)
            txtSubtitle = v.findViewById(R.id.txtSubtitle)
            switchStatus = v.findViewById(R.id.switchStatus)

            // The position is read when the click happens, not at bind time, so this listener is
            // set once per holder and still follows whichever row the holder is recycled to.
            itemView.setOnClickListener{ handleClick(types[adapterPosition]) }
        }
    }

    internal fun handleClick(settingTypeEnum: SettingTypeEnum) {
        when (settingTypeEnum) {
            SettingTypeEnum.NOTIFICATIONS -> callback.openNotificationsSettings()
            SettingTypeEnum.CREDITS -> callback.openCredits()
            SettingTypeEnum.TERMS -> callback.openTerms()
            SettingTypeEnum.PRIVACY -> callback.openPrivacy()
            SettingTypeEnum.LOGOUT -> callback.logout()
            else -> {
            }
        }
    }

    interface Callback {
        fun openNotificationsSettings()

        fun openTerms()

        fun openPrivacy()

        fun openCredits()

        fun logout()
    }

}
