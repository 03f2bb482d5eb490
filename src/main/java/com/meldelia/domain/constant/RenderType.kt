/*
 * Two render codes, QR code or barcode, each equal to its name.
 */
package com.meldelia.domain.constant

object RenderType {
    const val QRCODE = "QRCODE"
    const val BARCODE = "BARCODE"
}
