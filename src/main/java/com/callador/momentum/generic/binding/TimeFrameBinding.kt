/*
 * Binding adapters that render availability time-frame choices as text: selected weekdays, a
 * single weekday, the chosen group and the chosen areas. All are bound to android:text, and data
 * binding picks one by the type of the bound value. Empty selections fall back to fixed string
 * resources instead of blank text.
 */
package com.callador.momentum.generic.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ch.callador.core.availabilities.timeframe.model.TimeFrameArea
import ch.callador.core.availabilities.timeframe.model.TimeFrameGroup
import com.callador.momentum.R
import com.callador.momentum.availabilities.timeslot.display_model.WeekDayShortNameDisplayModel
import com.callador.momentum.generic.extensions.byResourceName

object TimeFrameBinding {

    @JvmStatic
    @BindingAdapter("android:text")
    fun setWeekDaysShortNameText(
        textView: TextView,
        weekDaysShortNameDisplayModel: List<WeekDayShortNameDisplayModel>?
    ) {
        // Null and empty lists both show the no_days_selected message.
        if(weekDaysShortNameDisplayModel.isNullOrEmpty()) {
            textView.text = textView.resources.getString(R.string.no_days_selected)
            return
        }
        // Exactly seven entries show all_days_selected, without looking at which days they are.
        if(weekDaysShortNameDisplayModel.size == 7) {
            textView.text = textView.resources.getString(R.string.all_days_selected)
            return
        }
        // Otherwise each short name is resolved as a resource name and joined with single spaces:
        // for example, two days give two resolved names separated by one space.
        textView.text = weekDaysShortNameDisplayModel.joinToString(" "){ weekDayShortNameDisplayModel ->
            weekDayShortNameDisplayModel
                .shortName
                .byResourceName(textView.context)
        }
    }


    @JvmStatic
    @BindingAdapter("android:text")
    fun setWeekDayShortNameText(
        textView: TextView,
        weekDayShortNameDisplayModel: WeekDayShortNameDisplayModel?
    ) {
        // A null weekday leaves the current text unchanged.
        weekDayShortNameDisplayModel ?: return

        textView.text = weekDayShortNameDisplayModel
            .shortName
            .byResourceName(textView.context)

    }


    @JvmStatic
    @BindingAdapter("android:text")
    fun setTimeFrameSelectedGroupText(
        textView: TextView,
        group: TimeFrameGroup?
    ) {
        if(group == null) {
            textView.text = textView.resources.getString(R.string.no_group_selected)
            return
        }

        textView.text = group.name
    }



    @JvmStatic
    @BindingAdapter("android:text")
    fun setTimeFrameSelectedAreasText(
        textView: TextView,
        areas: MutableList<TimeFrameArea>?
    ) {
        // Null or empty shows all_areas. Otherwise the area names are joined with a comma and a
        // space.
        if(areas.isNullOrEmpty()) {
            textView.text = textView.resources.getString(R.string.all_areas)
            return
        }

        textView.text = areas.joinToString(", "){ area ->
            area.name
        }
    }
}
