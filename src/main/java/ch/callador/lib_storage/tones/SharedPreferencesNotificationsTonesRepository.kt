/*
 * Stores tone names for five notification events, a mute-bypass flag and a do-not-disturb volume
 * in one private preferences file. Each tone key has four methods: a plain getter that returns
 * null when the key is unset, a LiveData variant built over the same key, a setter, and a
 * "default" method that removes the key. All writes go through small private helpers that open an
 * editor and call apply(). When no volume is stored, the volume falls back to the maximum of the
 * alarm stream.
 */
package ch.callador.lib_storage.tones

import android.content.Context
import android.content.Context.AUDIO_SERVICE
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.media.AudioManager
import androidx.lifecycle.LiveData
import ch.callador.core.settings.notifications.tones.repository.SettingsNotificationsTonesRepository
import ch.callador.lib_storage.generic.SharedPreferenceBooleanLiveData
import ch.callador.lib_storage.generic.SharedPreferenceStringLiveData

class SharedPreferencesNotificationsTonesRepository(private val context: Context) :
    SettingsNotificationsTonesRepository {

    private val sharedPreferences = context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        MODE_PRIVATE
    )

    companion object {
        private const val SHARED_PREFERENCES_NAME = "notifications_tones_shared_preferences"
        private const val INTERVENTION_CREATED = "intervention_creation"
        private const val INTERVENTION_UPDATED = "intervention_update"
        private const val INTERVENTION_CANCELLED = "intervention_cancel"
        private const val NEW_NEWS = "new_news"
        private const val NEW_DOCUMENT = "new_document"

        private const val BYPASS_MUTE = "bypass_mute"
        private const val DND_VOLUME = "dnd_volume"
    }

    /**
     * Null means no tone has been chosen, and setInterventionCreatedToneDefault() returns the key
     * to that state.
     */
    override fun getInterventionCreatedTone(): String? {
        return sharedPreferences.getString(INTERVENTION_CREATED, null)
    }

    override fun getInterventionUpdatedTone(): String? {
        return sharedPreferences.getString(INTERVENTION_UPDATED, null)
    }

    override fun getInterventionCancelledTone(): String? {
        return sharedPreferences.getString(INTERVENTION_CANCELLED, null)
    }

    override fun getNewNewsTone(): String? {
        return sharedPreferences.getString(NEW_NEWS, null)
    }

    override fun getNewDocumentTone(): String? {
        return sharedPreferences.getString(NEW_DOCUMENT, null)
    }

    /**
     * Builds a new LiveData object on each call, passing "" where the plain getter uses null as
     * the fallback.
     */
    override fun getInterventionCreatedToneLiveData(): LiveData<String> {
        return SharedPreferenceStringLiveData(sharedPreferences, INTERVENTION_CREATED, "")
    }

    override fun getInterventionUpdatedToneLiveData(): LiveData<String> {
        return SharedPreferenceStringLiveData(sharedPreferences, INTERVENTION_UPDATED, "")
    }

    override fun getInterventionCancelledToneLiveData(): LiveData<String> {
        return SharedPreferenceStringLiveData(sharedPreferences, INTERVENTION_CANCELLED, "")
    }

    override fun getNewNewsToneLiveData(): LiveData<String> {
        return SharedPreferenceStringLiveData(sharedPreferences, NEW_NEWS, "")

    }

    override fun getNewDocumentToneLiveData(): LiveData<String> {
        return SharedPreferenceStringLiveData(sharedPreferences, NEW_DOCUMENT, "")
    }

    override fun setInterventionCreatedTone(name: String) {
        setString(INTERVENTION_CREATED, name)
    }

    override fun setInterventionUpdatedTone(name: String) {
        setString(INTERVENTION_UPDATED, name)
    }

    override fun setInterventionCancelledTone(name: String) {
        setString(INTERVENTION_CANCELLED, name)

    }

    override fun setNewNewsTone(name: String) {
        setString(NEW_NEWS, name)
    }

    override fun setNewDocumentTone(name: String) {
        setString(NEW_DOCUMENT, name)
    }

    /**
     * Removes the key instead of storing an empty string, so the plain getter returns null again.
     */
    override fun setInterventionCreatedToneDefault() {
        remove(INTERVENTION_CREATED)
    }

    override fun setInterventionUpdatedToneDefault() {
        remove(INTERVENTION_UPDATED)
    }

    override fun setInterventionCancelledToneDefault() {
        remove(INTERVENTION_CANCELLED)
    }

    override fun setNewNewsToneDefault() {
        remove(NEW_NEWS)
    }

    override fun setNewDocumentToneDefault() {
        remove(NEW_DOCUMENT)
    }

    /**
     * Returns false until setBypassMute(true) has been called.
     */
    override fun canBypassMute(): Boolean {
        return sharedPreferences.getBoolean(BYPASS_MUTE, false)
    }

    override fun canBypassMuteLiveData(): LiveData<Boolean> {
        return SharedPreferenceBooleanLiveData(sharedPreferences, BYPASS_MUTE, false)
    }

    override fun setBypassMute(bypassMute: Boolean) {
        setBoolean(BYPASS_MUTE, bypassMute)
    }

    /**
     * The fallback is queried from AudioManager on every call and is never stored. For example, if
     * nothing is saved and the alarm stream's maximum is 7, this returns 7.
     */
    override fun getDndVolume(): Int {
        return sharedPreferences.getInt(DND_VOLUME, getAlarmMaxVolume())
    }

    private fun getAlarmMaxVolume(): Int {
        val audioManager = context.getSystemService(AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
    }

    /**
     * Stores the volume as given; it is not checked against the alarm stream's maximum.
     */
    override fun setDndVolume(volume: Int) {
        setInt(DND_VOLUME, volume)
    }

    private fun getEditor(): SharedPreferences.Editor {
        return sharedPreferences.edit()
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getter called right after sees the new value.
     */
    private fun setString(key: String, value: String) {
        val editor = getEditor()
        editor.putString(key, value)
        editor.apply()
    }

    private fun setInt(key: String, value: Int) {
        val editor = getEditor()
        editor.putInt(key, value)
        editor.apply()
    }

    private fun setBoolean(key: String, value: Boolean) {
        val editor = getEditor()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Shared by all the "default" methods; after this call the getters return their fallback
     * values.
     */
    private fun remove(key: String) {
        val editor = getEditor()
        editor.remove(key)
        editor.apply()
    }
}
