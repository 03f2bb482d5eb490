/*
 * Request bodies for registering, refreshing and removing a push token, each adding a fixed os
 * value.
 */
package com.meldelia.domain.api.request.fcm

class FcmRequestModel {
    data class RegisterFcm(
        private val token: String
    ) {
        /**
         * A body property, so it is left out of equals, hashCode and copy.
         */
        private val os = "android"
    }

    data class RefreshFcm(
        private val token: String,
        private val oldToken: String
    ) {
        private val os = "android"
    }

    data class RemoveFcm(
        private val token: String
    ) {
        private val os = "android"
    }
}
