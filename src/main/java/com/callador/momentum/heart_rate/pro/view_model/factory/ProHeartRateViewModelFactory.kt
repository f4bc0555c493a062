package com.callador.momentum.heart_rate.pro.view_model.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.generic.utils.ExternalApps
import com.callador.momentum.heart_rate.pro.view_model.ProHeartRateViewModel

class ProHeartRateViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProHeartRateViewModel(ExternalApps) as T
}
