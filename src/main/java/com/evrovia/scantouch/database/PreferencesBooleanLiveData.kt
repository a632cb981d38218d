/*
 * Exposes one boolean preference as LiveData that follows the stored value while it has active
 * observers and writes back any value set on it. onActive registers for changes and loads the
 * current value, a change to its own key reloads it, and onInactive stops listening.
 */
package com.evrovia.scantouch.database

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

class PreferencesBooleanLiveData(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defValue: Boolean
) : MutableLiveData<Boolean>(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Falls back to defValue until a value is loaded or set, for example before the first observer
     * becomes active.
     */
    override fun getValue(): Boolean {
        return super.getValue() ?: defValue
    }

    /**
     * Every set also writes to preferences, including the set made by load; a null value throws
     * here.
     */
    override fun setValue(value: Boolean?) {
        super.setValue(value)
        put(value!!)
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

    private fun load() {
        setValue(preferences.getBoolean(key, defValue))
    }

    fun put(value: Boolean) {
        preferences.edit()
                .putBoolean(key, value)
                .apply()
    }
}
