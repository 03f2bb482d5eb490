/*
 * Declares the Room database: the entity classes that become its tables, the schema version, the
 * List<String> converter and eight DAO accessors. Room generates the implementation of this class
 * and of each DAO interface.
 */
package com.meldelia.dataproviders.services.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.meldelia.dataproviders.services.room.dao.AccountDao
import com.meldelia.dataproviders.services.room.dao.MemberDao
import com.meldelia.dataproviders.services.room.dao.NotificationDao
import com.meldelia.dataproviders.services.room.dao.QuestDao
import com.meldelia.dataproviders.services.room.dao.ReceiptDao
import com.meldelia.dataproviders.services.room.dao.RewardDao
import com.meldelia.dataproviders.services.room.dao.SocialMediaDao
import com.meldelia.dataproviders.services.room.dao.SubscriptionDao
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.account.AccountProfile
import com.meldelia.domain.entities.badge.BadgeDetails
import com.meldelia.domain.entities.badge.Badges
import com.meldelia.domain.entities.badge.FeaturedBadges
import com.meldelia.domain.entities.member.MgmInfo
import com.meldelia.domain.entities.member.Tier
import com.meldelia.domain.entities.notification.Notification
import com.meldelia.domain.entities.quest.QuestDetails
import com.meldelia.domain.entities.receipt.Receipt
import com.meldelia.domain.entities.receipt.ReceiptDetails
import com.meldelia.domain.entities.reward.ActiveReward
import com.meldelia.domain.entities.reward.CatalogueDetails
import com.meldelia.domain.entities.reward.FeaturedReward
import com.meldelia.domain.entities.reward.MyReward
import com.meldelia.domain.entities.reward.MyRewardDetails
import com.meldelia.domain.entities.reward.PastReward
import com.meldelia.domain.entities.reward.StackedActiveReward
import com.meldelia.domain.entities.social_media.InstagramFeed
import com.meldelia.domain.entities.subscription.MyPlan
import com.meldelia.domain.entities.subscription.PlanCatalogue

/**
 * Every listed class becomes a table, including the nested ReceiptDetails.PurchaseItem and
 * InstagramFeed.IgFeed. Changing a listed entity's columns needs version raised above 70, plus a
 * migration or destructive fallback where the database is built; otherwise Room fails on opening
 * it.
 */
@Database(
    entities = [
        AccountInfo::class,
        AccountProfile::class,
        MgmInfo::class,
        Tier::class,
        Receipt::class,
        ReceiptDetails.PurchaseItem::class,
        ReceiptDetails::class,
        Notification::class,
        MyPlan::class,
        PlanCatalogue::class,
        MyReward::class,
        MyRewardDetails::class,
        PastReward::class,
        ActiveReward::class,
        FeaturedReward::class,
        CatalogueDetails::class,
        StackedActiveReward::class,
        QuestDetails::class,
        InstagramFeed.IgFeed::class,
        InstagramFeed::class,
        Badges::class,
        BadgeDetails::class,
        FeaturedBadges::class
    ],
    version = 70
)
/**
 * Applies Converters to every entity and DAO, so List<String> fields are stored as Gson JSON text
 * and parsed back on read.
 */
@TypeConverters(
    Converters::class
)
/**
 * Abstract because Room generates the subclass; each accessor returns the generated DAO bound to
 * this database.
 */
abstract class RoomService : RoomDatabase() {

    abstract fun accountDao(): AccountDao

    abstract fun memberDao(): MemberDao

    abstract fun receiptDao(): ReceiptDao

    abstract fun notificationDao(): NotificationDao

    abstract fun subscriptionDao(): SubscriptionDao

    abstract fun rewardDao(): RewardDao

    abstract fun questDao(): QuestDao

    /**
     * Serves the InstagramFeed and IgFeed tables through blocking lookups.
     */
    abstract fun socialMediaDao(): SocialMediaDao
}
