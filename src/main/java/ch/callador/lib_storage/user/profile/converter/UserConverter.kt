package ch.callador.lib_storage.user.profile.converter

import ch.callador.core.user.profile.model.User
import com.google.gson.Gson

// this function converts our `User` object to `String` JSON:
fun User.toJsonString(): String {
    // Gson maps fields by reflection, so renaming User fields breaks reading JSON that is already
    // stored.
    return Gson().toJson(this)
}

// this function converts JSON String to Object:
fun String.toUser(): User= Gson().fromJson(this, User::class.java)
