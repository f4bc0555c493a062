/*
 * Declares checking and unchecking attendees by id, one at a time or in bulk.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_check

interface AttendeesCheckUseCase {
    fun check(id: String)
    fun checkAll(ids: List<String>)
    fun uncheck(id: String)
    fun uncheckAll()
}
