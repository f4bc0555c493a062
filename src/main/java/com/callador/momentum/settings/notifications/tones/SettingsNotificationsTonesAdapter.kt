/*
 * Shows a "Default" row followed by the tone names from the tones string array, with a check icon
 * on the row that matches toneSelected. Row 0 stands for the default tone, which toneSelected
 * holds as null or blank. A row click in ViewHolder updates toneSelected, calls onDefaultClicked
 * or onToneClicked, then rebinds every row so the check icon follows the click.
 */
package com.callador.momentum.settings.notifications.tones

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.R
import java.util.Locale

/**
 * toneSelected is null or blank for the default tone, otherwise a raw tone name as found in the
 * array.
 */
class SettingsNotificationsTonesAdapter(context: Context, private var toneSelected: String?) : RecyclerView.Adapter<SettingsNotificationsTonesAdapter.ViewHolder>() {

    var onDefaultClicked: (() -> (Unit))? = null
    var onToneClicked: ((String) -> (Unit))? = null

    private val tonesName: MutableList<String> = mutableListOf()

    init {
        // The first entry stands for the default tone
        tonesName.add("Default")
        tonesName.addAll(context.resources.getStringArray(R.array.tones))
    }

    override fun getItemCount(): Int = tonesName.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsNotificationsTonesAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_notifications_tones, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: SettingsNotificationsTonesAdapter.ViewHolder, position: Int) {
        with(holder) {
            // Capitalizing only changes the shown text; the match below still uses the raw name.
            txtName.text = tonesName[position].capitalize(Locale.getDefault())
            when {
                position == 0 && toneSelected.isNullOrBlank() -> checkBox.visibility = View.VISIBLE
                // The position > 0 guard means row 0 is never checked by name, only by a null or
                // blank selection.
                position > 0 && toneSelected == tonesName[position] -> checkBox.visibility = View.VISIBLE
                else -> checkBox.visibility = View.INVISIBLE
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName: TextView = view.findViewById(R.id.txtName)
        val checkBox: ImageView = view.findViewById(R.id.checkBox)

        init {
            itemView.setOnClickListener {
                when {
                    adapterPosition == 0 -> {
                        // Null is what onBindViewHolder reads as the default tone, so row 0 gets
                        // the check.
                        toneSelected = null
                        onDefaultClicked?.invoke()
                    }
                    else -> {
                        toneSelected = tonesName[adapterPosition]
                        onToneClicked?.invoke(tonesName[adapterPosition])
                    }
                }
                // Every row is rebound because the row that held the previous check is not
                // tracked.
                notifyDataSetChanged()
            }
        }
    }
}
