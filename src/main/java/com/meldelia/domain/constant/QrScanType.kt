/*
 * Two QR scan format codes, plain or JSON, each equal to its name.
 */
package com.meldelia.domain.constant

object QrScanType {
    const val PLAIN = "PLAIN"
    const val JSON = "JSON"
}
