/*
 * Turns member data into JSON payload strings with Gson: an issue-point code from MLU and mobile
 * number, or a RedeemRewardCode.
 */
package com.meldelia.campfire.ca.tools

import com.google.gson.Gson

private const val qrScanType = "BARCODE"

/**
 * Since qrScanType is BARCODE, this returns IssuePointCode JSON, including null inputs.
 */
fun convertToIssuePointCode(mlu: String?, mobileNo: String?): String =
    if (qrScanType == "PLAIN") {
        mlu ?: ""
    } else {
        Gson().toJson(IssuePointCode(mlu, mobileNo))
    }


fun convertToRedeemRewardCode(redeemRewardCode: RedeemRewardCode): String =
    Gson().toJson(redeemRewardCode)

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function taking the
 * same parameter.
 */
@JvmName("convertToRedeemRewardCodeOf")
fun RedeemRewardCode.convertToRedeemRewardCode(): String = convertToRedeemRewardCode(this)
