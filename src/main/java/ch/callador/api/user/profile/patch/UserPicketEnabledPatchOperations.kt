/*
 * Builds a one-element patch list whose replace operation sets the top-level /picket field to the
 * given Boolean.
 */
package ch.callador.api.user.profile.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations

class UserPicketEnabledPatchOperations(value: Boolean) : PatchOperations<Boolean> {
    override val operations: List<PatchOperation<Boolean>> = listOf(PatchOperation(
        op = "replace",
        path = "/picket",
        value = value
    ))
}
