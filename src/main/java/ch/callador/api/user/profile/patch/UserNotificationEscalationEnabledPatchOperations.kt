/*
 * Builds a one-element patch list whose replace operation writes the given Boolean to
 * /notification/escalation/active.
 */
package ch.callador.api.user.profile.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations

class UserNotificationEscalationEnabledPatchOperations(value: Boolean) : PatchOperations<Boolean> {
    override val operations: List<PatchOperation<Boolean>> = listOf(PatchOperation(
        op = "replace",
        path = "/notification/escalation/active",
        value = value
    ))
}
