/*
 * Collects the codes of AppList entries whose packages this device has installed, splits them into
 * carrier codes and other codes, and sends both lists to the backend through
 * StoreUserPreferencesUseCase. Preference.prefLastChecked throttles the work and is written only
 * from the success callback. A failed send therefore leaves the old timestamp in place, and the
 * next call tries again.
 */
package com.meldelia.campfire.ca.services

import android.content.Context
import android.content.pm.PackageManager
import com.meldelia.campfire.ca.constant.AppList
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.domain.api.request.member.UserPreferencesRequestModel
import com.meldelia.domain.usecases.base.DefaultObserver
import com.meldelia.domain.usecases.member.StoreUserPreferencesUseCase

import javax.inject.Inject

/**
 * Reports which apps and telcos (carrier apps) of AppList are installed, at most once per
 * CHECK_INTERVAL (Preference.prefLastChecked holds the time of the last report).
 */
class ApplicationCheckerService @Inject constructor(
    private val storeUserPreferencesUseCase: StoreUserPreferencesUseCase
) {

    fun checkApplications(context: Context) {
        val now = System.currentTimeMillis()
        // With the last report at 1,000 ms, a call at 86,000,000 ms gives a gap under 86,400,000
        // and returns at once; a call at 86,401,001 ms proceeds. A clock set back below the stored
        // time gives a negative gap and also returns.
        if (now - Preference.prefLastChecked < CHECK_INTERVAL) return

        val packageManager = context.packageManager
        // AppList's 12xx entries are the mobile carriers: installed ones are reported as telcos
        val (telcos, apps) = AppList.APP_LIST
            .filter { (_, packageName) -> isInstalled(packageManager, packageName) }
            .map { (code, _) -> code }
            .partition { it.startsWith(TELCO_GROUP) }

        val model = UserPreferencesRequestModel(apps = apps, telcos = telcos)

        storeUserPreferencesUseCase.execute(
            object : DefaultObserver<Void>() {
                override fun onComplete() {
                    // Stores the time taken before the check, not the completion time, so the next
                    // window is measured from when this check began.
                    Preference.prefLastChecked = now
                }
            },
            StoreUserPreferencesUseCase.Params.createQuery(model)
        )
    }

    private fun isInstalled(packageManager: PackageManager, packageName: String): Boolean {
        return try {
            // Flags 0 asks for no extra package details; only whether the lookup throws matters.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        private const val CHECK_INTERVAL = 24 * 60 * 60 * 1000L
        private const val TELCO_GROUP = "12"
    }
}
