// Stand-in for the brand's backend (test class path only): the in-memory state the server in
// BackendServer.kt answers from, read from stubs/backend/seed.json. Field names are camelCase here and
// snake_case in the seed and on the wire (Gson LOWER_CASE_WITH_UNDERSCORES, as the app's ApiModule uses).
// Every class has defaults only, so Gson builds it through its no-argument constructor.
package backend

import com.google.gson.JsonObject

class Seed {
    var members: MutableList<Member> = mutableListOf()
    var tiers: MutableList<TierLevel> = mutableListOf()
    var catalogue: MutableList<CatalogueReward> = mutableListOf()
    var feedbackForm: JsonObject = JsonObject()
    var highlights: MutableList<JsonObject> = mutableListOf()
    var latestVersion: VersionInfo = VersionInfo()
    var rewardCodes: MutableList<RewardCode> = mutableListOf()
}

class Member {
    var areaCode = ""
    var phone = ""
    var password = ""
    var memberFk = ""
    var mlu = ""
    var givenName = ""
    var surname = ""
    var onlineName: String? = null
    var email: String? = null
    var salutation: String? = null
    var dateOfBirth: Long? = null
    var ageRange: String? = null
    var joinDate = 0L
    var posJoinDate: Long? = null
    var profilePicture: String? = null
    var posAddress: Map<String, String>? = null
    var tier = "BASIC"
    /** Amount spent in the current tier year; the distance to the next tier is computed from it. */
    var tierAmount = 0
    var tierExpiryDate: Long? = null
    var pointExpiryInfos: MutableList<JsonObject> = mutableListOf()
    /** The balance, earned and redeemed totals are sums over this list. */
    var pointHistory: MutableList<PointEntry> = mutableListOf()
    var rewards: MutableList<MemberReward> = mutableListOf()
    var notifications: MutableList<Notification> = mutableListOf()
    var receipts: MutableList<JsonObject> = mutableListOf()

    /** What the app sends as username/login: area code and number with nothing between. */
    val login get() = areaCode + phone
    val pointBalance get() = pointHistory.sumOf { it.totalPoint }
}

class PointEntry(var totalPoint: Double = 0.0, var pointType: String = "PURCHASE", var createdAt: Long = 0L)

class MemberReward {
    var redemptionId = ""
    /** Copies with the same value are stacked into one active-list row with a total. */
    var redeemItemRefId = ""
    var rewardId: String? = null
    var name = ""
    var description: String? = null
    var photoUrl: String? = null
    var tnc: String? = null
    /** AVAILABLE (active), REDEEMED, EXPIRED, CANCELLED or TRANSFERRED (past). */
    var status = "AVAILABLE"
    var voucherCode: String? = null
    /** POS, CAMPAIGN or CAMPFIRE. */
    var voucherSource = "POS"
    var voucherRenderType = "BARCODE"
    var voucherExpiryDate: Long? = null
    var voucherExpiryGraceDate: Long? = null
    var redemptionDate: Long? = null
    var claimedDate: Long? = null
    var branchCode: String? = null
    var branchName: String? = null
    var totalRedeemPoint = 0.0
    var identifierType = "MLU"
    var giftSenderMlu: String? = null
    var giftRecipientMlu: String? = null
    var transferredDate: Long? = null
}

class Notification {
    var id = 0L
    var category = ""
    var createdDate = 0L
    var itemId: String? = null
    var title: String? = null
    var body: String? = null
    var newNotification = true
    var viewed = false
    var photoUrl: String? = null
    var additionalInfo: JsonObject? = null
}

class TierLevel {
    var tier = ""
    var totalAmount = 0
    var pointAlgorithm: String? = null
    var pointToAmountAlgorithm: String? = null
    var additionalInfo: Map<String, List<String>>? = null
}

class CatalogueReward {
    var id = ""
    var name = ""
    var description: String? = null
    var category: String? = null
    /** BIRTHDAY rewards can only be had in the member's birthday month. */
    var type = "VOUCHER"
    /** POS, CAMPAIGN or CAMPFIRE; also the voucher source of what redeeming it gives. */
    var source = "POS"
    var photoUrl: List<String> = listOf()
    var redemptionValue = 0.0
    var oriRedemptionValue: Double? = null
    var startDate: Long? = null
    var endDate: Long? = null
    var termsAndConditions: String? = null
    var voucherRenderType = "BARCODE"
    /** A redeemed voucher expires this many days after redemption. */
    var validDays = 30
    /** 0 means no limit. */
    var limitPerMember = 0
    var branches: MutableList<BranchStock> = mutableListOf()
}

class BranchStock(var branchCode: String = "", var branchName: String = "", var remainingQuantity: Int = 0)

class VersionInfo(var latestVersion: Int = 0, var mandatory: Boolean = false, var effectiveDate: Long? = null)

class RewardCode(var code: String = "", var points: Double = 0.0, var description: String? = null)

class Session(
    var accessToken: String = "",
    var tokenType: String = "bearer",
    var refreshToken: String = "",
    var expiresIn: Long = 0L,
    var scope: String = "guest",
    var createdDate: Long = 0L,
    /** null for a guest (client credentials) token. */
    @Transient var memberFk: String? = null,
    @Transient var uuid: String? = null
) {
    fun isValid() = System.currentTimeMillis() < createdDate + expiresIn * 1000
}
