/*
 * Builds the dashboard widget list from a JSON file in the app assets. The file is parsed with
 * Gson into WidgetsListDTO, and each entry's type string is mapped to a DashboardWidgetType.
 */
package ch.callador.lib_storage.dashboard

import android.content.res.AssetManager

import ch.callador.core.dashboard.model.DashboardWidgetType
import ch.callador.core.dashboard.repository.CustomerWidgetsRepository
import ch.callador.lib_storage.dashboard.dto.WidgetsListDTO

import com.google.gson.GsonBuilder

class LocalCustomerWidgetsRepository(
        private val assetManager: AssetManager,
        private val widgetsJSONFileName: String
): CustomerWidgetsRepository {

    /**
     * valueOf throws IllegalArgumentException for any type string that is not exactly an enum
     * constant name, and the asset is re-read on every call.
     */
    override fun getCustomerWidgets(): List<DashboardWidgetType> = readJSON().widgets.map { DashboardWidgetType.valueOf(it.type) }

    private fun readJSON(): WidgetsListDTO {
        val inputStream = assetManager.open(widgetsJSONFileName)
        // use closes the reader and the underlying asset stream even if reading throws.
        val jsonString = inputStream.bufferedReader().use { it.readText() }
        return GsonBuilder().create().fromJson(jsonString, WidgetsListDTO::class.java)
    }
}
