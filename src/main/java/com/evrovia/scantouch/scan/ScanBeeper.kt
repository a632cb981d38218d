/*
 * Plays the beep sound and a 100 ms vibration for a scan, but only while the scanner-sound
 * preference is on. The sound is loaded once at construction into a pool with a single stream.
 */
package com.evrovia.scantouch.scan

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import android.os.Vibrator

import com.evrovia.scantouch.R
import com.evrovia.scantouch.database.Preferences

class ScanBeeper(private val preferences: Preferences, context: Context) {

    private val pool: SoundPool = SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0)
    private val soundId: Int = pool.load(context, R.raw.beep, 1)
    /**
     * This is null when the device has no vibrator service, and then beep only plays the sound.
     */
    private val vibrator: Vibrator? = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    fun beep() {
        if (preferences.isScannerSoundEnabled) {
            pool.play(soundId, 1f, 1f, 0, 0, 1f)
            vibrator?.vibrate(VIBRATE_MILLIS)
        }
    }

    companion object {

        private const val VIBRATE_MILLIS: Long = 100

    }

}
