/*
 * Supplies the list for the transport picker by fetching transports from a use case and converting
 * them to display models with a context. An instance is obtained through create, which builds it
 * with its factory and scopes it to the given fragment.
 */
package com.callador.momentum.intervention.user_status.change_status.transports.view_model

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.intervention.transports.use_case.TransportsFetchUseCase

import com.callador.momentum.generic.extensions.context
import com.callador.momentum.intervention.user_status.change_status.transports.converter.toDisplayModel
import com.callador.momentum.intervention.user_status.change_status.transports.display_model.TransportDisplayModel
import com.callador.momentum.intervention.user_status.change_status.transports.view_model.factory.TransportsViewModelFactory

class TransportsViewModel(
        application: Application,
        private val transportsFetchUseCase: TransportsFetchUseCase
) : AndroidViewModel(application) {

    companion object {
        fun create(fragment: Fragment): TransportsViewModel {
            val factory = TransportsViewModelFactory(owner = fragment)
            return ViewModelProvider(owner = fragment, factory = factory).get(TransportsViewModel::class.java)
        }
    }

    /**
     * There is no backing field, so each read calls the use case and converts again, and each
     * caller gets a freshly built list.
     */
    val transports: List<TransportDisplayModel>
        get() = transportsFetchUseCase.getTransports().toDisplayModel(
                context = context
        )

}
