/*
 * Converts a nullable notification response into a flat Notification entity, lifting the amount,
 * points, branch, link, expiry and web content fields out of the nested additionalInfo object
 * alongside the top-level ones.
 */
package com.meldelia.dataproviders.mapper.notification

import com.meldelia.dataproviders.mapper.Mapper
import com.meldelia.dataproviders.models.notification.NotificationResponseModel
import com.meldelia.domain.entities.notification.Notification

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationMapper@Inject constructor() : Mapper<Notification, NotificationResponseModel>() {

    /**
     * Three fields get fallbacks: id becomes 0, and isNew (read from newNotification) and viewed
     * become false when absent. Every additionalInfo read is chained, so a notification whose
     * additionalInfo is null still maps, with amount, points, pointBalance, branch, URL,
     * packageName, expiryDate and web fields all null while title, body and category are kept.
     */
    override fun transform(item: NotificationResponseModel?): Notification {
        return Notification(
            id = item?.id ?: 0,
            amount = item?.additionalInfo?.amount,
            points = item?.additionalInfo?.points,
            pointBalance = item?.additionalInfo?.pointBalance,
            branchCode = item?.additionalInfo?.branchCode,
            branchName = item?.additionalInfo?.branchName,
            category = item?.category,
            createdDate = item?.createdDate,
            itemId = item?.itemId,
            title = item?.title,
            body = item?.body,
            isNew = item?.newNotification ?: false,
            androidUrl = item?.additionalInfo?.androidUrl,
            fallbackUrl = item?.additionalInfo?.fallbackUrl,
            packageName = item?.additionalInfo?.packageName,
            viewed = item?.viewed ?: false,
            photoUrl = item?.photoUrl,
            expiryDate = item?.additionalInfo?.expiryDate,
            webContent = item?.additionalInfo?.webContent,
            webCtaUrl = item?.additionalInfo?.webCtaUrl,
            webCtaLabel = item?.additionalInfo?.webCtaLabel
        )
    }
}
