/*
 * Holds a widget list as stored, with each widget identified by its type text.
 */
package ch.callador.lib_storage.dashboard.dto

data class WidgetsListDTO(val widgets: List<WidgetDTO>)

data class WidgetDTO(val type: String)
