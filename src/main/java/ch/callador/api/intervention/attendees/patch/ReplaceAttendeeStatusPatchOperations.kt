/*
 * Builds one replace step per attendee. The path is a slash, the attendee id, then
 * Endpoints.PATCH_PATH_ATTENDEES_STATUS, so attendee 7 gives /7 plus that suffix. The value wraps
 * the status id.
 */
package ch.callador.api.intervention.attendees.patch

import ch.callador.api.api.endpoint.Endpoints
import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations
import ch.callador.api.api.patch.model.Id
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus

class ReplaceAttendeeStatusPatchOperations(value: List<AttendeeWithNewStatus>) : PatchOperations<Id> {
    override val operations: List<PatchOperation<Id>> = value.map {
        PatchOperation(op = "replace", path = "/${it.attendeeId}${Endpoints.PATCH_PATH_ATTENDEES_STATUS}", value = Id(it.statusId))
    }
}
