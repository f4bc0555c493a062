/*
 * Lists a "Default" row followed by the tone names from the tones array resource, and marks the
 * stored choice with a check box. The choice is held in toneSelected, where null or blank stands
 * for the default row. A click updates toneSelected, reports the choice through onDefaultClicked
 * or onToneClicked, and then redraws every row so the check box moves to the new choice.
 */
package com.callador.momentum.settings.sub_menu.notifications.tones.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.generic.extensions.capitalized

import com.callador.momentum.R
import com.callador.momentum.databinding.ItemSettingsNotificationsTonesBinding

class SettingsNotificationsTonesAdapter(context: Context, private var toneSelected: String?) :
    RecyclerView.Adapter<SettingsNotificationsTonesAdapter.ViewHolder>() {

    private val tonesName = mutableListOf<String>()
    var onDefaultClicked: (() -> Unit)? = null
    var onToneClicked: ((String) -> Unit)? = null

    init {
        // The first entry always stands for the default tone
        tonesName.add("Default")
        tonesName.addAll(context.resources.getStringArray(R.array.tones))
    }

    override fun getItemCount(): Int {
        return tonesName.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSettingsNotificationsTonesBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(private val binding: ItemSettingsNotificationsTonesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // Any row after the first stores its own name, and every other case falls back to
                // the default and clears the selection.
                if (bindingAdapterPosition > 0) {
                    toneSelected = tonesName[bindingAdapterPosition]
                    onToneClicked?.invoke(tonesName[bindingAdapterPosition])
                } else {
                    toneSelected = null
                    onDefaultClicked?.invoke()
                }

                // Every row is redrawn because both the previously checked row and the newly
                // checked row change.
                notifyDataSetChanged()
            }
        }

        fun bind(position: Int) {
            binding.txtName.text = tonesName[position].capitalized()
            // With toneSelected "bell", row 0 is unchecked and the row named "bell" is checked,
            // while null or "" checks row 0; a stored name that is not in the list leaves every
            // row unchecked.
            if (position == 0 && toneSelected.isNullOrBlank() || (position > 0 && toneSelected == tonesName[position])) {
                binding.checkBox.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the check box's space, so the names stay aligned whether or not
                // a row is checked.
                binding.checkBox.visibility = View.INVISIBLE
            }
        }
    }
}
