/*
 * Exposes one string preference as LiveData that follows the stored value while it has active
 * observers and writes back any value set on it. onActive registers for changes and loads the
 * current value, a change to its own key reloads it, and onInactive stops listening.
 */
package com.evrovia.scantouch.database

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

class PreferencesStringLiveData(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defValue: String?
) : MutableLiveData<String>(), SharedPreferences.OnSharedPreferenceChangeListener {
    override fun getValue(): String? {
        return super.getValue() ?: defValue
    }

    /**
     * Null is accepted here, and put(null) removes the key from the store.
     */
    override fun setValue(value: String?) {
        super.setValue(value)
        put(value)
    }

    override fun onActive() {
        super.onActive()
        preferences.registerOnSharedPreferenceChangeListener(this)
        load()
    }

    override fun onInactive() {
        super.onInactive()
        preferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == null) return
        if (key == this.key) load()
    }

    /**
     * If the key is missing and defValue is null, this sets null, and that null then goes through
     * put as a removal.
     */
    private fun load() {
        setValue(preferences.getString(key, defValue))
    }

    /**
     * Writes only to the store; the LiveData value changes when the change callback reloads it
     * while this instance is active.
     */
    fun put(value: String?) {
        preferences.edit()
                .putString(key, value)
                .apply()
    }
}
