/*
 * Uses Preference as shared state across two entry points. saveFcmToken always stores the token
 * locally, but registers it with the backend only while UserManager holds a member token.
 * removeFcmToken clears the registered flag and asks the backend to drop the token held under
 * prefNewFcmToken. Both report their outcome later through use-case observers rather than by
 * return value.
 */
package com.meldelia.campfire.ca.services

import com.meldelia.campfire.ca.managers.UserManager
import com.meldelia.campfire.ca.tools.Preference
import com.meldelia.domain.api.request.fcm.FcmRequestModel
import com.meldelia.domain.usecases.base.DefaultCompletableObserver
import com.meldelia.domain.usecases.fcm.RegisterFcmTokenUseCase
import com.meldelia.domain.usecases.fcm.RemoveFcmTokenUseCase

import javax.inject.Inject

/**
 * Keeps the FCM token in Preference and registers it with the backend while a member is logged
 * in; removes it at logout.
 */
class FcmService @Inject constructor(
    private val registerFcmTokenUseCase: RegisterFcmTokenUseCase,
    private val removeFcmTokenUseCase: RemoveFcmTokenUseCase
) {

    fun saveFcmToken(token: String) {
        // Stored before the guard, so an empty token, or one received while no member is logged
        // in, is still kept locally.
        Preference.setFcmToken(token)

        // Guests have no member session to attach the token to; it is sent after login instead.
        if (UserManager.token == null || token.isEmpty()) return

        registerFcmTokenUseCase.execute(
            object : DefaultCompletableObserver() {
                override fun onComplete() {
                    // Set only on success; a failed registration leaves the flag as it was.
                    Preference.prefIsFcmRegistered = true
                }
            },
            RegisterFcmTokenUseCase.Params.createQuery(FcmRequestModel.RegisterFcm(token))
        )
    }

    /** [then] runs once the backend has answered (or at once when there is no token). */
    fun removeFcmToken(then: () -> Unit = {}) {
        val token = Preference.prefNewFcmToken
        // Cleared before the backend answers, so the flag reads false even when removal then
        // fails.
        Preference.prefIsFcmRegistered = false
        // With no token there is no backend call, and then() runs synchronously on the caller's
        // thread.
        if (token.isEmpty()) return then()

        removeFcmTokenUseCase.execute(
            object : DefaultCompletableObserver() {
                override fun onComplete() = then()
                // Runs the base error handling first and then(), so callers continue after success
                // and failure alike.
                override fun onError(error: Throwable) = super.onError(error).also { then() }
            },
            RemoveFcmTokenUseCase.Params.createQuery(FcmRequestModel.RemoveFcm(token))
        )
    }
}
