/*
 * Publishes three dynamic launcher shortcuts that open MainActivity, and keeps the target that a
 * later launch carries as a payload. Each shortcut intent gets a target extra only if
 * UserManager.token is non-null when the shortcuts are built, so shortcuts made while logged out
 * open the activity without one. launchFromNotification reads that extra back into payload, which
 * stays set until removePayload clears it.
 */
package com.meldelia.campfire.ca.managers

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build

import com.meldelia.campfire.ca.R
import com.meldelia.campfire.ca.activities.main.MainActivity

object AppShortcutManager {

    private const val SHORTCUT_TARGET = "shortcut_target"

    var payload: Payload? = null
        private set

    fun removePayload() {
        payload = null
    }

    fun createAppShortcuts(context: Context) {
        // Dynamic shortcuts need API 25 (N_MR1), so on older devices both create and remove do
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager: ShortcutManager = context.getSystemService(ShortcutManager::class.java)

            val showQRCode = ShortcutInfo.Builder(context, "SHOW_QR")
                .setShortLabel(context.getString(R.string.shortcut_my_qr_code))
                .setIcon(Icon.createWithResource(context, R.drawable.img_qr_code_app_shortcut))
                .setIntent(generateMainIntent(context, "SHOW_QR"))
                .build()

            val myRewards = ShortcutInfo.Builder(context, "MY_REWARDS")
                .setShortLabel(context.getString(R.string.shortcut_my_rewards))
                .setIcon(Icon.createWithResource(context, R.drawable.ico_my_rewards_app_shortcut))
                .setIntent(generateMainIntent(context, "MY_REWARDS"))
                .build()

            val pointsHistory = ShortcutInfo.Builder(context, "POINTS_HISTORY")
                .setShortLabel(context.getString(R.string.shortcut_points_history))
                .setIcon(Icon.createWithResource(context, R.drawable.ico_points_app_shortcut))
                .setIntent(generateMainIntent(context, "POINTS_HISTORY"))
                .build()

            // Assigning dynamicShortcuts replaces the whole existing dynamic set with these three,
            // so repeated calls do not add duplicates.
            shortcutManager.dynamicShortcuts = listOf(showQRCode, myRewards, pointsHistory)
        }
    }

    fun removeAppShortcuts(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager: ShortcutManager = context.getSystemService(ShortcutManager::class.java)
            shortcutManager.removeAllDynamicShortcuts()
        }
    }

    fun launchFromNotification(intent: Intent) {
        // An intent with no extras or no target key leaves any earlier payload in place.
        intent.extras?.getString(SHORTCUT_TARGET)?.let {
            payload = Payload(it)
        }
    }

    private fun generateMainIntent(context: Context, target: String): Intent {
        val intent = MainActivity.newIntent(context)
        // An action is set because ShortcutInfo rejects intents that have none.
        intent.action = Intent.ACTION_VIEW
        if (UserManager.token != null) {
            intent.putExtra(SHORTCUT_TARGET, target)
        }
        return intent
    }

    class Payload(var target: String)

}
