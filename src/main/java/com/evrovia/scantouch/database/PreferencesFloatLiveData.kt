/*
 * Exposes one float preference as LiveData that follows the stored value while it has active
 * observers and writes back any value set on it. onActive registers for changes and loads the
 * current value, a change to its own key reloads it, and onInactive stops listening.
 */
package com.evrovia.scantouch.database

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

class PreferencesFloatLiveData(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defValue: Float
) : MutableLiveData<Float>(), SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Returns defValue until a value is loaded or set, for example 0.75 for the scan-timeout
     * instance.
     */
    override fun getValue(): Float {
        return super.getValue() ?: defValue
    }

    /**
     * Writes to preferences on every set, including the set made by load; a null value throws at
     * value!!.
     */
    override fun setValue(value: Float?) {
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
        setValue(preferences.getFloat(key, defValue))
    }

    fun put(value: Float) {
        preferences.edit()
                .putFloat(key, value)
                .apply()
    }
}
