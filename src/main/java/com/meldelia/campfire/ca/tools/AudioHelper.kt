/*
 * Plays a raw sound resource at half volume, keeping the latest player in a shared field and
 * releasing each player when its playback completes. Any exception is logged to Crashlytics rather
 * than thrown.
 */
package com.meldelia.campfire.ca.tools

import android.content.Context
import android.media.MediaPlayer

import com.crashlytics.android.Crashlytics

object AudioHelper {

    private var mediaPlayer: MediaPlayer? = null

    fun playSound(
        context: Context,
        resId: Int
    ) {

        try {
            mediaPlayer = MediaPlayer.create(context, resId)
            mediaPlayer?.setVolume(0.5f, 0.5f)
            mediaPlayer?.setOnCompletionListener { mp ->
                mp.release()
            }
            mediaPlayer?.start()
        } catch (error: Exception) {
            Crashlytics.logException(error)
        }
    }
}
