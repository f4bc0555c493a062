/*
 * Builds a one-element patch list whose replace operation sets /availability/active to the given
 * Boolean.
 */
package ch.callador.api.user.profile.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations

class UserAvailabilityActivePatchOperations(value: Boolean) : PatchOperations<Boolean> {
    override val operations: List<PatchOperation<Boolean>> = listOf(PatchOperation(
        op = "replace",
        path = "/availability/active",
        value = value
    ))
}
