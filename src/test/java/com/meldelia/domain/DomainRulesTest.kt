package com.meldelia.domain

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.meldelia.domain.constant.RewardType
import com.meldelia.domain.entities.notification.Notification
import com.meldelia.domain.entities.point.PointSummary
import com.meldelia.domain.util.formatAmount
import com.meldelia.domain.util.formatPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The texts the domain entities build for the screens: notification ages, point formula, reward types, amounts. */
@RunWith(RobolectricTestRunner::class)
class DomainRulesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun notificationAt(createdDate: Long?) = Notification(
        id = 1, amount = 12399, points = 10.0, pointBalance = 1500.0, branchCode = null, branchName = null,
        category = "POINT", createdDate = createdDate, itemId = null, title = "t", body = "b",
        androidUrl = null, fallbackUrl = null, packageName = null, photoUrl = null, expiryDate = null,
        webContent = null, webCtaUrl = null, webCtaLabel = null)

    private fun minutesAgo(minutes: Int) = System.currentTimeMillis() - minutes * 60_000L

    @Test
    fun notificationAgeTextsFollowTheElapsedTime() {
        assertEquals("Just now", notificationAt(minutesAgo(10)).formatDate(context))
        assertEquals("30 minutes ago", notificationAt(minutesAgo(20)).formatDate(context))
        assertEquals("45 minutes ago", notificationAt(minutesAgo(40)).formatDate(context))
        assertEquals("1 hour ago", notificationAt(minutesAgo(55)).formatDate(context))
        assertEquals("Just now", notificationAt(null).formatDate(context))
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
        assertEquals(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(lastYear),
            notificationAt(lastYear).formatDate(context))
    }

    @Test
    fun notificationWithoutExpiryShowsError() {
        assertEquals("ERROR", notificationAt(null).formatExpiryDate(context))
    }

    @Test
    fun pointFormulaReadsPointsAndPrice() {
        assertEquals("100 pts are worth $5",
            PointSummary(pointToAmountAlgorithm = "100=5").formatPointAlgorithm(context))
        assertEquals("", PointSummary(pointToAmountAlgorithm = "100").formatPointAlgorithm(context))
    }

    @Test
    fun rewardTypesMapToTheirTexts() {
        assertEquals("Purchase", context.getString(RewardType.parse("PURCHASE")!!.second))
        assertEquals("Expired", context.getString(RewardType.parse("EXPIRED")!!.second))
        assertNull(RewardType.parse("UNKNOWN"))
    }

    @Test
    fun amountsInHundredthsDropTheFraction() {
        assertEquals("123", 12399.formatAmount())
        assertEquals("1,234", 123456L.formatAmount())
        assertEquals("0", (null as Int?).formatAmount())
        assertEquals("1,501", 1500.6.formatPoints())
    }
}
