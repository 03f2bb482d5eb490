// Stand-in for the brand's backend (test class path only): a small HTTP server on localhost that answers
// the AuthApi (/oauth/token) and ShoppertiseApi (/api/v1/...) calls the app's jobs make, computed from the
// request and the in-memory state in BackendState.kt, seeded from stubs/backend/seed.json (path relative to
// the project root, where `mvn test` runs). Tests read and change the state through the public fields.
//
// Body of every /api answer: {response_code, response_message[, response_data][, has_next, page_number,
// total_of_elements]}, "0" on success. Business errors come back with HTTP 200 and one of the codes below
// (401/403 would make the app restart); an unknown or expired bearer token gets 401, a guest token on a
// member call 403. /oauth/token answers the raw OAuth token or {error_code, error_description} with 400/401.
package backend

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

class BackendServer @JvmOverloads constructor(
    port: Int = 18089,
    val clientId: String = "campfire-android",
    val clientSecret: String = "campfire-secret",
    seedFile: File = File("stubs/backend/seed.json"),
    val pageSize: Int = 10,
    val tokenLifetimeSeconds: Long = 86400
) {
    companion object {
        const val SUCCESS = "0"
        const val NOT_FOUND = "001100"
        const val BAD_REQUEST = "001101"
        const val WRONG_PASSWORD = "001102"
        const val ALREADY_CLAIMED = "001103"
        const val REWARD_NOT_AVAILABLE = "001104"
        const val INSUFFICIENT_POINT = "001121"
        const val FULLY_REDEEMED = "001122"
        const val NOT_ELIGIBLE = "001123"
        const val INVALID_REWARD_CODE = "001124"
        const val UNKNOWN_MEMBER = "001293"

        /** Starts the stand-in on its own: `backend.BackendServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 18089).start()
            println("Backend stand-in listening on ${server.baseUrl} (OAuth at http://localhost:${server.port}/oauth/token)")
        }
    }

    class ApiError(val code: String, message: String) : Exception(message)
    class HttpError(val status: Int, val code: String, message: String) : Exception(message)

    private val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    private val seed: Seed = seedFile.reader(Charsets.UTF_8).use { gson.fromJson(it, Seed::class.java) }
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://localhost:$port/api/"

    // The state; tests may read and change all of it.
    val members: MutableList<Member> = seed.members
    val tiers: MutableList<TierLevel> = seed.tiers
    val catalogue: MutableList<CatalogueReward> = seed.catalogue
    val feedbackForm: JsonObject = seed.feedbackForm
    val highlights: MutableList<JsonObject> = seed.highlights
    var latestVersion: VersionInfo = seed.latestVersion
    val rewardCodes: MutableList<RewardCode> = seed.rewardCodes
    /** By access token. */
    val sessions: MutableMap<String, Session> = linkedMapOf()
    /** Push token to the member it was registered for (null for a guest). */
    val pushTokens: MutableMap<String, String?> = linkedMapOf()
    // What the app sent, each body with "member_fk" added; tests read these lists while calls come in.
    val analytics: MutableList<JsonObject> = CopyOnWriteArrayList()
    val feedbackReceived: MutableList<JsonObject> = CopyOnWriteArrayList()
    val locations: MutableList<JsonObject> = CopyOnWriteArrayList()
    val userPreferences: MutableList<JsonObject> = CopyOnWriteArrayList()
    val usedRewardCodes: MutableList<JsonObject> = CopyOnWriteArrayList()
    val deletedAccounts: MutableList<JsonObject> = CopyOnWriteArrayList()
    /** "METHOD /path" of every request, in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()
    private var nextRedemption = 2001

    init {
        server.createContext("/") { handle(it) }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    fun member(login: String): Member? = members.find { it.login == login }

    /** A member session without going through /oauth/token, for tests that start logged in. */
    @Synchronized
    fun sessionFor(login: String): Session = newSession(member(login)!!.memberFk, null)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (path.startsWith("/img/")) return send(ex, 200, image(path), "image/png")
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val (status, json) = synchronized(this) {
            requests.add("${ex.requestMethod} $path")
            try {
                when {
                    path == "/oauth/token" && ex.requestMethod == "POST" -> 200 to oauth(ex, body)
                    path.startsWith("/api/") -> 200 to api(ex.requestMethod, path.removePrefix("/api/"), body,
                        ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim())
                    else -> throw HttpError(404, NOT_FOUND, "No such path")
                }
            } catch (e: HttpError) {
                e.status to if (path == "/oauth/token") gson.toJsonTree(mapOf("error" to e.code, "error_code" to e.code,
                    "error_description" to e.message)) else answer(e.code, e.message!!)
            } catch (e: ApiError) {
                200 to answer(e.code, e.message!!)
            } catch (e: RuntimeException) {
                e.printStackTrace()
                500 to answer(BAD_REQUEST, e.toString())
            }
        }
        send(ex, status, expandImages(json).toString().toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // region OAuth

    private fun oauth(ex: HttpExchange, body: String): JsonElement {
        val basic = ex.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Basic ") }
            ?.let { String(Base64.getDecoder().decode(it.removePrefix("Basic ").trim())) }
        if (basic != "$clientId:$clientSecret") throw HttpError(401, "invalid_client", "Bad client credentials")
        val form = body.split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val session = when (form["grant_type"]) {
            "password" -> {
                val m = member(form["username"] ?: "")
                    ?: throw HttpError(400, UNKNOWN_MEMBER, "No member with this phone number")
                if (m.password != form["password"]) throw HttpError(400, WRONG_PASSWORD, "Wrong phone number or password")
                newSession(m.memberFk, form["uuid"])
            }
            "client_credentials" -> newSession(null, form["uuid"])
            "refresh_token" -> {
                val old = sessions.values.find { it.refreshToken == form["refresh_token"] }
                    ?.takeIf { s -> s.memberFk == null || members.any { it.memberFk == s.memberFk } }
                    ?: throw HttpError(400, "invalid_grant", "Unknown refresh token")
                sessions.remove(old.accessToken)
                newSession(old.memberFk, old.uuid)
            }
            else -> throw HttpError(400, "unsupported_grant_type", "Unsupported grant type")
        }
        return gson.toJsonTree(session)
    }

    private fun newSession(memberFk: String?, uuid: String?): Session {
        val s = Session(UUID.randomUUID().toString(), "bearer", UUID.randomUUID().toString(), tokenLifetimeSeconds,
            if (memberFk == null) "guest" else "member", System.currentTimeMillis(), memberFk, uuid)
        sessions[s.accessToken] = s
        return s
    }

    // endregion

    // region /api

    private class Route(val method: String, val segments: List<String>) {
        val args = HashMap<String, String>()
        fun match(spec: String): Boolean {
            val (m, p) = spec.split(' ')
            val parts = p.split('/')
            if (m != method || parts.size != segments.size) return false
            args.clear()
            for (i in parts.indices) {
                if (parts[i].startsWith("{")) args[parts[i].trim('{', '}')] = segments[i]
                else if (parts[i] != segments[i]) return false
            }
            return true
        }
        operator fun get(name: String) = args.getValue(name)
        fun int(name: String) = get(name).toIntOrNull() ?: throw ApiError(BAD_REQUEST, "Bad $name")
    }

    private fun api(method: String, path: String, bodyText: String, token: String?): JsonElement {
        val session = token?.let { sessions[it] }?.takeIf { it.isValid() }
            ?: throw HttpError(401, "invalid_token", "Unknown or expired token")
        val body = if (bodyText.isBlank()) JsonObject() else JsonParser.parseString(bodyText).asJsonObject
        val r = Route(method, path.split('/'))
        fun me(): Member = members.find { it.memberFk == session.memberFk }
            ?: throw HttpError(403, "member_required", "Member login required")
        fun record(list: MutableList<JsonObject>) = list.add(body.deepCopy().apply { addProperty("member_fk", session.memberFk) })

        // Calls a guest token may make
        if (r.match("POST v1/account/prelogin")) {
            val m = member(body.str("login")) ?: throw ApiError(UNKNOWN_MEMBER, "No member with this phone number")
            if (m.password != body.str("password")) throw ApiError(WRONG_PASSWORD, "Wrong phone number or password")
            return ok()
        }
        if (r.match("POST v1/app/latestVersion")) return ok(latestVersion)
        if (r.match("POST v1/analytics/saveAnalytics")) return ok().also { record(analytics) }
        if (r.match("POST v1/notification/register")) return ok().also { pushTokens[body.str("token")] = session.memberFk }
        if (r.match("POST v1/notification/remove")) return ok().also { pushTokens.remove(body.str("token")) }
        if (r.match("GET v1/account/logout")) return ok().also { sessions.remove(session.accessToken) }
        if (r.match("GET v1/highlight/list/{company}")) return ok(company(r["company"]) { highlights.filter { it.flag("active") } })
        if (r.match("GET v1/highlight/featured/{company}"))
            return ok(company(r["company"]) { highlights.filter { it.flag("active") && it.flag("featured") } })

        // Member calls
        val m = me()
        return when {
            r.match("GET v1/account/info") -> ok(accountInfo(m))
            r.match("GET v1/account/profile/lan") -> ok(mapOf("age_range" to m.ageRange, "date_of_birth" to m.dateOfBirth,
                "email" to m.email, "given_name" to m.givenName, "phone_no" to m.login, "pos_address" to m.posAddress,
                "profile_picture" to m.profilePicture, "salutation" to m.salutation, "surname" to m.surname))
            r.match("GET v1/account/ecom/sso") -> ok(mapOf("sso_token" to sha256("${m.memberFk}:${session.accessToken}").take(32),
                "integrate_number" to m.memberFk))
            r.match("POST v1/account/delete") -> {
                if (m.password != body.str("password")) throw ApiError(WRONG_PASSWORD, "Wrong password")
                members.remove(m)
                sessions.values.removeAll { it.memberFk == m.memberFk }
                deletedAccounts.add(JsonObject().apply { addProperty("member_fk", m.memberFk); addProperty("reason", body.str("reason")) })
                ok()
            }
            r.match("GET v1/notification/count") -> ok(m.notifications.count { !it.viewed })
            r.match("GET v1/notification/lan/list/{page}") ->
                page(m.notifications.sortedWith(compareByDescending<Notification> { it.createdDate }.thenByDescending { it.id }), r.int("page"))
            r.match("POST v1/notification/viewed/{id}") -> ok().also { notification(m, r["id"]).apply { viewed = true; newNotification = false } }
            r.match("POST v1/notification/viewed-list/{id}") -> ok().also {
                val last = r["id"].toLongOrNull() ?: throw ApiError(BAD_REQUEST, "Bad id")
                m.notifications.filter { it.id <= last }.forEach { it.newNotification = false }
            }
            r.match("POST v1/notification/dismiss/{id}") -> ok().also { m.notifications.remove(notification(m, r["id"])) }
            r.match("POST v1/notification/dismissAll") -> ok().also { m.notifications.clear() }
            r.match("GET v1/member/tier") -> ok(tier(m))
            r.match("GET v1/member/point/summary/{company}/{page}") -> company(r["company"]) { pointHistory(m, r.int("page")) }
            r.match("POST v1/member/rewardCode") -> {
                val code = rewardCodes.find { it.code.equals(body.str("reward_code"), true) }
                    ?: throw ApiError(INVALID_REWARD_CODE, "Unknown reward code")
                if (usedRewardCodes.any { it.str("member_fk") == m.memberFk && it.str("reward_code") == code.code })
                    throw ApiError(INVALID_REWARD_CODE, "Reward code already used")
                m.pointHistory.add(PointEntry(code.points, "CAMPAIGN", System.currentTimeMillis()))
                usedRewardCodes.add(JsonObject().apply { addProperty("member_fk", m.memberFk); addProperty("reward_code", code.code) })
                ok()
            }
            r.match("POST v1/member/location") -> ok().also { record(locations) }
            r.match("POST v1/member/userPreferences") -> ok().also { record(userPreferences) }
            r.match("GET v1/feedback/form/{company}") -> ok(company(r["company"]) { feedbackForm })
            r.match("POST v1/feedback/newWithQuestion") -> sendFeedback(m, body).also { record(feedbackReceived) }
            r.match("GET v1/receipt/{receiptNo}") -> ok(receipt(m, r["receiptNo"]))
            r.match("GET v1/myReward/active/{page}") -> page(activeRewards(m), r.int("page"))
            r.match("GET v1/myReward/active/{ref}/{page}") -> page(m.rewards.filter { it.status == "AVAILABLE" && it.redeemItemRefId == r["ref"] }
                .sortedBy { it.voucherExpiryDate }.map { listItem(it, 1) }, r.int("page"))
            r.match("GET v1/myReward/inactive/{page}") -> page(m.rewards.filter { it.status != "AVAILABLE" }
                .sortedByDescending { it.claimedDate ?: it.transferredDate ?: it.voucherExpiryDate }.map { pastItem(it) }, r.int("page"))
            r.match("GET v1/myReward/item/{id}") -> ok(gson.toJsonTree(reward(m, r["id"])).asJsonObject.apply {
                addProperty("company_code", "LAN"); addProperty("member_identifier", m.mlu); addProperty("is_transferable", false) })
            r.match("GET v1/myReward/item/markAsClaimed/{id}") -> {
                val rw = reward(m, r["id"])
                when (rw.status) {
                    "AVAILABLE" -> rw.apply { status = "REDEEMED"; claimedDate = System.currentTimeMillis() }
                    "REDEEMED" -> throw ApiError(ALREADY_CLAIMED, "Reward already claimed")
                    else -> throw ApiError(REWARD_NOT_AVAILABLE, "Reward is ${rw.status.lowercase()}")
                }
                ok()
            }
            r.match("GET v1/reward/{rewardId}") -> ok(catalogueDetails(m, catalogueReward(r["rewardId"])))
            r.match("GET v1/reward/redeemBranchList/{rewardId}") -> ok(catalogueReward(r["rewardId"]).branches.map {
                mapOf("merchant_branch" to mapOf("branch_code" to it.branchCode, "branch_name" to it.branchName),
                    "remaining_quantity" to it.remainingQuantity) })
            r.match("POST v1/redemption/online") -> ok(redeem(m, body))
            else -> throw HttpError(404, NOT_FOUND, "No such path")
        }
    }

    private fun accountInfo(m: Member): Map<String, Any?> {
        val level = tiers.find { it.tier == m.tier }
        val point = mapOf("company_code" to "LAN", "point_balance" to m.pointBalance, "point_expiry_infos" to m.pointExpiryInfos,
            "point_redeemed" to -m.pointHistory.filter { it.pointType == "REDEMPTION" }.sumOf { it.totalPoint },
            "total_point" to m.pointBalance,
            "point_algorithm" to level?.pointAlgorithm, "point_to_amount_algorithm" to level?.pointToAmountAlgorithm)
        return mapOf("date_of_birth" to m.dateOfBirth, "email" to m.email, "given_name" to m.givenName, "hash_mlu" to sha256(m.mlu),
            "join_date" to m.joinDate, "member_fk" to m.memberFk, "mlu" to m.mlu, "mobile_no" to m.login, "need_verify" to false,
            "online_name" to m.onlineName, "point" to point, "pos_join_date" to m.posJoinDate, "profile_picture" to m.profilePicture,
            "salutation" to m.salutation, "surname" to m.surname, "tier" to m.tier,
            "total_active_reward" to m.rewards.count { it.status == "AVAILABLE" })
    }

    private fun tier(m: Member): Map<String, Any?> {
        val ladder = tiers.sortedBy { it.totalAmount }
        val next = ladder.getOrNull(ladder.indexOfFirst { it.tier == m.tier } + 1)
        return mapOf("tier" to m.tier, "next_tier" to next?.tier, "expiry_date" to m.tierExpiryDate,
            "amount_to_tier" to ((next?.totalAmount ?: 0) - m.tierAmount).coerceAtLeast(0), "point_tiers" to ladder)
    }

    /** One page of entries, newest first, grouped by month "yyyy-MM" (a month may go on over two pages). */
    private fun pointHistory(m: Member, page: Int): JsonElement {
        val all = m.pointHistory.sortedByDescending { it.createdAt }
        val month = SimpleDateFormat("yyyy-MM", Locale.ENGLISH)
        val slice = slice(all, page)
        return paged(slice.groupByTo(linkedMapOf()) { month.format(it.createdAt) }, page, all.size)
    }

    private fun activeRewards(m: Member) = m.rewards.filter { it.status == "AVAILABLE" }
        .groupBy { it.redeemItemRefId }.values
        .sortedByDescending { copies -> copies.maxOf { it.redemptionDate ?: 0 } }
        .map { copies -> listItem(copies.minByOrNull { it.voucherExpiryDate ?: Long.MAX_VALUE }!!, copies.size) }

    private fun listItem(r: MemberReward, total: Int) = mapOf("gift_sender_mlu" to r.giftSenderMlu, "name" to r.name,
        "photo_url" to r.photoUrl, "redeem_item_ref_id" to r.redeemItemRefId, "redemption_id" to r.redemptionId,
        "total" to total, "voucher_expiry_date" to r.voucherExpiryDate)

    private fun pastItem(r: MemberReward) = mapOf("claimed_date" to r.claimedDate, "gift_recipient_mlu" to r.giftRecipientMlu,
        "gift_sender_mlu" to r.giftSenderMlu, "name" to r.name, "photo_url" to r.photoUrl, "redemption_id" to r.redemptionId,
        "status" to r.status, "transferred_date" to r.transferredDate, "voucher_expiry_date" to r.voucherExpiryDate)

    /** Why the member can't redeem the reward now (the reject reasons RedeemRewardActivity knows), or null. */
    private fun rejectReason(m: Member, c: CatalogueReward): String? {
        if (c.type == "BIRTHDAY") {
            val dob = m.dateOfBirth ?: return "BIRTHDAY_NOT_PROVIDED"
            val month = { t: Long -> Calendar.getInstance().apply { timeInMillis = t }.get(Calendar.MONTH) }
            if (month(dob) != month(System.currentTimeMillis())) return "NOT_BIRTHDAY_MONTH"
        }
        if (c.limitPerMember > 0 && m.rewards.count { it.rewardId == c.id } >= c.limitPerMember) return "REWARD_HAS_REDEEMED_BY_MEMBER"
        if (c.branches.none { it.remainingQuantity > 0 }) return "REWARD_FULLY_REDEEMED"
        if (m.pointBalance < c.redemptionValue) return "INSUFFICIENT_POINT"
        return null
    }

    private fun catalogueDetails(m: Member, c: CatalogueReward): Map<String, Any?> {
        val reason = rejectReason(m, c)
        return mapOf("id" to c.id, "name" to c.name, "description" to c.description, "category" to c.category, "type" to c.type,
            "source" to c.source, "photo_url" to c.photoUrl, "start_date" to c.startDate, "end_date" to c.endDate,
            "terms_and_conditions" to c.termsAndConditions, "eligible_to_redeem" to (reason == null), "reject_reason" to reason,
            "identifier_type" to "MLU", "member_identifier" to m.mlu,
            "redeem_rule" to mapOf("loyalty_type" to "POINT", "redemption_value" to c.redemptionValue,
                "ori_redemption_value" to c.oriRedemptionValue))
    }

    private fun redeem(m: Member, body: JsonObject): String {
        val c = catalogueReward(body.str("reward_id"))
        if (body.str("member_identifier") != m.mlu) throw ApiError(BAD_REQUEST, "Member identifier does not match")
        val branch = c.branches.find { it.branchCode == body.str("branch_code") } ?: throw ApiError(NOT_FOUND, "Unknown branch")
        rejectReason(m, c)?.let {
            throw ApiError(when (it) { "INSUFFICIENT_POINT" -> INSUFFICIENT_POINT; "REWARD_FULLY_REDEEMED" -> FULLY_REDEEMED; else -> NOT_ELIGIBLE }, it)
        }
        if (branch.remainingQuantity <= 0) throw ApiError(FULLY_REDEEMED, "REWARD_FULLY_REDEEMED")
        val now = System.currentTimeMillis()
        branch.remainingQuantity--
        if (c.redemptionValue > 0) m.pointHistory.add(PointEntry(-c.redemptionValue, "REDEMPTION", now))
        val reward = MemberReward().apply {
            redemptionId = "RD-${nextRedemption++}"
            redeemItemRefId = c.id; rewardId = c.id; name = c.name; description = c.description; photoUrl = c.photoUrl.firstOrNull()
            tnc = c.termsAndConditions; voucherCode = "${c.id.removePrefix("RW-")}-${redemptionId.removePrefix("RD-")}"
            voucherSource = c.source; voucherRenderType = c.voucherRenderType; voucherExpiryDate = now + c.validDays * 86_400_000L
            redemptionDate = now; branchCode = branch.branchCode; branchName = branch.branchName; totalRedeemPoint = c.redemptionValue
        }
        m.rewards.add(reward)
        return reward.redemptionId
    }

    private fun sendFeedback(m: Member, body: JsonObject): JsonElement {
        val stars = body.getAsJsonArray("stars") ?: JsonArray()
        if (stars.size() == 0) throw ApiError(BAD_REQUEST, "Please rate at least one question")
        val branchCode = body.get("branch_code")?.takeIf { !it.isJsonNull }?.asString
        if (branchCode != null && feedbackForm.getAsJsonArray("branches").none { it.asJsonObject.str("branch_code") == branchCode })
            throw ApiError(NOT_FOUND, "Unknown branch")
        body.get("receipt_no")?.takeIf { !it.isJsonNull }?.let { no ->
            receipt(m, no.asString).apply {
                addProperty("feedback_given", true)
                addProperty("feedback_rating", stars.map { it.asJsonObject.get("star").asDouble }.average())
            }
        }
        return ok()
    }

    private fun notification(m: Member, id: String) = m.notifications.find { it.id.toString() == id }
        ?: throw ApiError(NOT_FOUND, "No such notification")

    private fun receipt(m: Member, no: String) = m.receipts.find { it.str("receipt_no") == no }
        ?: throw ApiError(NOT_FOUND, "No such receipt")

    private fun reward(m: Member, id: String) = m.rewards.find { it.redemptionId == id } ?: throw ApiError(NOT_FOUND, "No such reward")

    private fun catalogueReward(id: String) = catalogue.find { it.id == id } ?: throw ApiError(NOT_FOUND, "No such reward")

    private fun <T> company(code: String, block: () -> T): T =
        if (code.equals("LAN", true)) block() else throw ApiError(NOT_FOUND, "Unknown company $code")

    // endregion

    // region JSON

    private fun answer(code: String, message: String) = JsonObject().apply {
        addProperty("response_code", code); addProperty("response_message", message)
    }

    private fun ok(data: Any? = null): JsonElement = answer(SUCCESS, "Success").apply {
        if (data != null) add("response_data", data as? JsonElement ?: gson.toJsonTree(data))
    }

    private fun <T> slice(all: List<T>, page: Int) = all.drop((page - 1).coerceAtLeast(0) * pageSize).take(pageSize)

    /** Pages count from 1, as the app's PagingRequestModel does; the page size is fixed (the path carries none). */
    private fun page(all: List<Any>, page: Int) = paged(slice(all, page), page, all.size)

    private fun paged(data: Any, page: Int, total: Int) = (ok(data) as JsonObject).apply {
        addProperty("has_next", page.coerceAtLeast(1) * pageSize < total)
        addProperty("page_number", page)
        addProperty("total_of_elements", total)
    }

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun JsonObject.flag(name: String) = get(name)?.asBoolean ?: false

    /** Seed pictures are named "img/<name>.png" and served by this server; answers get a copy with full URLs. */
    private fun expandImages(e: JsonElement): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { o.add(it.key, expandImages(it.value)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(expandImages(it)) } }
        e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.startsWith("img/") -> JsonPrimitive("http://localhost:$port/${e.asString}")
        else -> e
    }

    /** A plain square whose colour comes from the picture's name. */
    private fun image(path: String): ByteArray {
        val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color.getHSBColor((path.hashCode() and 0xffff) / 65535f, 0.45f, 0.85f)
        g.fillRect(0, 0, 96, 96)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    // endregion
}
