/*
 * Describes a patch that switches a user's engagement management on or off.
 */
package ch.callador.api.user.profile.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations

class UserEngagementManagementEnabledPatchOperations(value: Boolean) :
    PatchOperations<Boolean> {
    /**
     * Exactly one replace operation, targeting /engagementManagement/active.
     */
    override val operations: List<PatchOperation<Boolean>> =
        listOf(PatchOperation("replace", "/engagementManagement/active", value))
}
