// Stand-in for the Firebase Kotlin entry point (com.google.firebase.ktx.Firebase, firebase-common-ktx),
// which the served Firebase libraries do not bring: the receiver of Firebase.remoteConfig.
package com.google.firebase.ktx

object Firebase
