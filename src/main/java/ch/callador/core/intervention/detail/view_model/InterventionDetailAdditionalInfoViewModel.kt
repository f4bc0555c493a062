/*
 * Shows the additional info of one intervention and keeps a local, editable copy of it that can be
 * written back to storage. Successful states from the use case's intervention LiveData feed a
 * MediatorLiveData, and the display model and the loading and empty-message flags are all mapped
 * from it. Each success also seeds storage and the local copy. fetchBy starts a load, and its
 * result arrives through that source. storeUpdatedInterventionDetail needs a prior success,
 * because only a success sets the id and the local copy.
 */
package ch.callador.core.intervention.detail.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.extensions.updateOldValue
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.detail.converter.cloneWithUpdateAdditionalInfo
import ch.callador.core.intervention.detail.converter.toInterventionAdditionalInfoDisplayModel
import ch.callador.core.intervention.detail.display_model.InterventionDetailAdditionalInfoDisplayModel
import ch.callador.core.intervention.detail.factory.InterventionDetailAdditionalInfoViewModelFactory
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.use_case.InterventionDetailStorageUseCase
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionDetailAdditionalInfoViewModel(
  private val interventionDetailUseCase: InterventionDetailUseCase,
  private val interventionDetailStorageUseCase: InterventionDetailStorageUseCase
) : ViewModel() {

  /**
   * Receives only SUCCESS states from the use case; postValue delivers them on the main thread, so
   * the mapped values update after that dispatch.
   */
  private val _intervention = MediatorLiveData<StateData<InterventionDetail>>()
  private var interventionId: Int? = null

  val additionalInfo: LiveData<InterventionDetailAdditionalInfoDisplayModel?>
  val isLoading: LiveData<Boolean>
  val emptyMessageVisibility: LiveData<Boolean>
  val emptyMessageResourceName: LiveData<String>

  init {
    _intervention.addSource(interventionDetailUseCase.interventionStateLiveData()) {
      // Any state other than SUCCESS is dropped here and never reaches the mapped values.
      if (it.status == StateData.StateDataStatus.SUCCESS) {
        _intervention.postValue(it)
        it.data?.run {
          saveInterventionDetailIfNecessary(this)
        }
      }
    }

    additionalInfo = Transformations.map(_intervention) {
      // Storage is read on every new state, with -1 as the id when data is null. A stored
      // additionalInfo is passed to the converter together with the fetched detail.
      val additionalInfoSavedInStorage = interventionDetailStorageUseCase.getInterventionDetail(
        it.data?.id ?: -1
      )?.additionalInfo

      // Yields null when the state carries no detail.
      it.data?.run {
        toInterventionAdditionalInfoDisplayModel(
          this,
          additionalInfoSavedInStorage
        )
      }
    }

    isLoading = Transformations.map(_intervention) { it.status === StateData.StateDataStatus.LOADING }
    // True only for a successful state whose detail has null or empty additionalInfo.
    emptyMessageVisibility = Transformations.map(_intervention) {
      it.status == StateData.StateDataStatus.SUCCESS
          && it.data?.additionalInfo.isNullOrEmpty()
    }

    emptyMessageResourceName = MutableLiveData("no_data_found")
  }

  fun fetchBy(id: Int) {
    // Runs on the IO dispatcher in a standalone scope and returns at once. The result reaches this
    // view model through the source added in init.
    CoroutineScope(Dispatchers.IO).launch {
      interventionDetailUseCase.fetchBy(id)
    }
  }

  /**
   * Local, editable copy built from the first successful detail only; later successes leave it
   * unchanged.
   */
  private var updatedInterventionAdditionalInfo: InterventionDetailAdditionalInfoDisplayModel? =
    null

  private fun saveInterventionDetailIfNecessary(interventionDetail: InterventionDetail) {
    // The stored record is read once before both steps, so both see what storage held before this
    // success.
    getStoredInterventionDetail(interventionDetail.id).run {
      saveLocalAdditionalInfo(interventionDetail, this)
      storeInterventionIfNecessary(this, interventionDetail)
    }
  }

  private fun getStoredInterventionDetail(interventionId: Int): InterventionDetail? {
    return interventionDetailStorageUseCase.getInterventionDetail(interventionId)
  }

  private fun saveLocalAdditionalInfo(
    interventionDetail: InterventionDetail,
    storedIntervention: InterventionDetail?
  ) {
    // Keeps the first copy. interventionId is set together with it, so a later detail with another
    // id replaces neither of them.
    updatedInterventionAdditionalInfo
      ?: run {
        updatedInterventionAdditionalInfo = toInterventionAdditionalInfoDisplayModel(
          interventionDetail,
          storedIntervention?.additionalInfo
        )

        interventionId = interventionDetail.id
      }
  }

  private fun storeInterventionIfNecessary(
    storedIntervention: InterventionDetail?,
    interventionDetail: InterventionDetail
  ) {
    // Writes the fetched detail only when storage has nothing under its id, so an existing stored
    // record is not overwritten.
    storedIntervention ?: run {
      interventionDetailStorageUseCase.update(
        interventionDetail
      )
    }
  }

  fun updateInterventionAdditionalInfoDetail(position: Int) {
    // Does nothing when the local copy, the entry at position or its value is missing.
    updatedInterventionAdditionalInfo?.info?.get(position)?.run {
      value?.run { updateOldValue() }
    }
  }

  fun storeUpdatedInterventionDetail() {
    // Writes nothing unless a success has set the id and the copy and storage still holds a record
    // for that id. That record is cloned with the local additional info and written back.
    interventionId?.let { interventionId ->
      interventionDetailStorageUseCase.getInterventionDetail(interventionId)?.let { interventionDetail ->
        updatedInterventionAdditionalInfo?.run {
          interventionDetailStorageUseCase.update(
            interventionDetail.cloneWithUpdateAdditionalInfo(this)
          )
        }
      }
    }
  }

  companion object {

    fun create(
      fragment: Fragment,
      serviceLocator: ServiceLocator
    ): InterventionDetailAdditionalInfoViewModel {

      // Scoped to the fragment: the provider returns the existing instance for it and uses the
      // factory only when none exists yet.
      return ViewModelProvider(
        fragment,
        InterventionDetailAdditionalInfoViewModelFactory(
          fragment.requireContext(),
          serviceLocator
        )
      ).get(InterventionDetailAdditionalInfoViewModel::class.java)
    }
  }
}
