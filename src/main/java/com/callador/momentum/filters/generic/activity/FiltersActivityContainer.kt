/*
 * Hosts both filter flows in one activity. The companion starters put a FiltersEnum in the launch
 * intent, plus an intervention id for attendees, and onCreate reads that type back to pick the
 * matching container layout. Back handling runs through one callback registered in onCreate. The
 * toolbar's up button feeds the same dispatcher, so both first pop the navHost back stack and
 * close the activity only when there is nothing left to pop.
 */
package com.callador.momentum.filters.generic.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.callador.momentum.R
import com.callador.momentum.filters.generic.enums.FiltersEnum
import com.callador.momentum.generic.custom_views.activity.HandlingInsetsSpaceActivity
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromIntentExtras

class FiltersActivityContainer : HandlingInsetsSpaceActivity() {

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // popBackStack returns false when no entry can be popped, for example on the start
            // destination, so the activity finishes instead.
            if (!findNavController(R.id.navHost).popBackStack()) {
                finish()
            }
        }
    }

    companion object {

        fun startForInterventions(context: Context) {
            val intent = Intent(context, FiltersActivityContainer::class.java)
            intent.putExtra(ArgumentsKeys.FILTER_TYPE.key, FiltersEnum.INTERVENTIONS)
            context.startActivity(intent)
        }

        fun startForAttendees(context: Context, interventionId: Int) {
            val intent = Intent(context, FiltersActivityContainer::class.java)
            intent.putExtra(ArgumentsKeys.FILTER_TYPE.key, FiltersEnum.ATTENDEES)
            intent.putExtra(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout depends on the intent's filter type, so the activity must be started through
        // one of the companion functions. An intent without that extra fails in the filterType
        // cast.
        setContentView(layout)

        configureToolbar()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun configureToolbar() {
        findViewById<Toolbar>(R.id.toolbar).let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private val layout: Int
        get() {
            return when (filterType) {
                FiltersEnum.INTERVENTIONS -> R.layout.activity_interventions_filters_container
                FiltersEnum.ATTENDEES -> R.layout.activity_attendees_filters_container
            }
        }

    private val filterType get() = getSerializableFromIntentExtras<FiltersEnum>(ArgumentsKeys.FILTER_TYPE) as FiltersEnum

}
