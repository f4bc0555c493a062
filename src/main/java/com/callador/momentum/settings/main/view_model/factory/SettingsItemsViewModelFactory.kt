/*
 * Creates a SettingsItemsViewModel, which needs no arguments. create ignores modelClass and always
 * returns this type, so use this factory only for that class.
 */
package com.callador.momentum.settings.main.view_model.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.settings.main.view_model.SettingsItemsViewModel

class SettingsItemsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SettingsItemsViewModel() as T
    }
}
