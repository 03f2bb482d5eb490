package com.meldelia.dataproviders

import androidx.paging.PagedList
import backend.BackendServer
import com.meldelia.campfire.ca.AppTestSupport
import com.meldelia.campfire.ca.AppTestSupport.idleUntil
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.dataproviders.util.ApiErrorException
import com.meldelia.domain.api.request.auth.LoginAsUserRequestModel
import com.meldelia.domain.api.request.notification.ViewDismissNotificationRequestModel
import com.meldelia.domain.api.request.reward.RewardCodeRequestModel
import com.meldelia.domain.entities.notification.Notification
import io.reactivex.Single
import io.reactivex.observers.BaseTestConsumer
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The data layer as the app's Dagger graph builds it (repositories, data sources, mappers, API services on the
 * Retrofit clients of ApiModule, Room of DatabaseModule) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private lateinit var backend: BackendServer
    private val graph get() = (RuntimeEnvironment.getApplication() as Shoppertise).appComponent

    @Before
    fun setUp() {
        backend = AppTestSupport.startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /** Waits, driving the main looper, until the stream has ended (or, for a stream that never ends, emitted). */
    private fun <T : BaseTestConsumer<*, *>> T.awaitResult(): T =
        apply { idleUntil(what = "the repository's answer") { isTerminated || valueCount() > 0 } }

    /** Room refuses the main thread, which the test runs on. */
    private fun <T : Any> offMain(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    private fun ApiErrorException.code() = errorCode to errorMessage

    @Test
    fun loginGivesTheSessionTokenOnlyForTheRightPassword() {
        val auth = graph.authRepository()

        val token = auth.loginAsUser(LoginAsUserRequestModel(AppTestSupport.MEMBER_LOGIN, AppTestSupport.MEMBER_PASSWORD, "uuid-1"))
            .test().awaitResult().assertNoErrors().values().single()
        val session = backend.sessions.getValue(token.accessToken)
        assertEquals("MF-000123", session.memberFk)
        assertEquals(session.refreshToken, token.refreshToken)
        assertEquals(session.expiresIn * 1000, token.expiresIn)

        val wrong = auth.loginAsUser(LoginAsUserRequestModel(AppTestSupport.MEMBER_LOGIN, "secret124", "uuid-1"))
            .test().awaitResult().errors().single()
        assertEquals(BackendServer.WRONG_PASSWORD to "Wrong phone number or password", (wrong as ApiErrorException).code())
        assertEquals(1, backend.sessions.size)
    }

    @Test
    fun anApiErrorCodeBecomesApiErrorException() {
        AppTestSupport.signInMember(backend)

        val error = graph.memberRepository().submitRewardCode(RewardCodeRequestModel("NO-SUCH-CODE"))
            .test().awaitResult().errors().single()

        assertEquals(BackendServer.INVALID_REWARD_CODE to "Unknown reward code", (error as ApiErrorException).code())
    }

    @Test
    fun notificationsArePagedIntoRoomAndADismissalIsSeenByTheNextRead() {
        AppTestSupport.signInMember(backend)
        val repository = graph.notificationRepository()
        val dao = graph.roomService().notificationDao()
        val member = backend.member(AppTestSupport.MEMBER_LOGIN)!!
        val newestFirst = member.notifications.sortedWith(compareByDescending<backend.Notification> { it.createdDate }.thenByDescending { it.id })

        var list: PagedList<Notification>? = null
        repository.getNotifications(10).pagedList.observeForever { list = it }
        idleUntil(what = "the first page") { list?.size == 10 }
        assertEquals(newestFirst.take(10).map { it.id to it.title }, list!!.map { it.id to it.title })

        // the list scrolled to its end asks for page 2, which goes into Room after page 1
        list!!.loadAround(9)
        idleUntil(what = "the second page") { list?.size == 12 }
        assertEquals(newestFirst.map { it.id }, list!!.map { it.id })
        assertEquals(listOf("GET /api/v1/notification/lan/list/1", "GET /api/v1/notification/lan/list/2"),
            backend.requests.filter { it.contains("/list/") })
        assertEquals(12L, offMain { dao.getNotificationCount() })

        val unviewed = repository.getNotificationCount().test().awaitResult().values().single()
        assertEquals(member.notifications.count { !it.viewed }, unviewed)

        val dismissed = newestFirst.first { !it.viewed }.id
        repository.dismissNotification(ViewDismissNotificationRequestModel(dismissed))
            .subscribeOn(Schedulers.io()).test().awaitResult().assertComplete()

        assertFalse(member.notifications.any { it.id == dismissed })
        assertEquals(unviewed - 1, repository.getNotificationCount().test().awaitResult().values().single())
        idleUntil(what = "the row gone from Room") { list?.none { it.id == dismissed } == true }
        assertEquals(11L, offMain { dao.getNotificationCount() })
    }

    @Test
    fun accountInfoFromTheBackendIsCachedInRoomAndServedWhenTheCallFails() {
        AppTestSupport.signInMember(backend)

        val info = graph.accountRepository().getAccountInfo().test().awaitResult().values().first()
        val member = backend.member(AppTestSupport.MEMBER_LOGIN)!!
        assertEquals(listOf(member.givenName, member.memberFk, member.tier), listOf(info.givenName, info.memberFk, info.tier))
        assertEquals(member.pointBalance, info.points!!, 0.001)
        assertEquals(member.rewards.count { it.status == "AVAILABLE" }, info.numOfRewards)

        val dao = graph.roomService().accountDao()
        idleUntil(what = "the cached row") { offMain { runCatching { dao.findAccountInfo().blockingGet() }.isSuccess } }
        assertEquals(info, offMain { dao.findAccountInfo().blockingGet() })
        assertTrue(backend.requests.contains("GET /api/v1/account/info"))

        // the member gone from the backend, account/info fails: the cached row still comes
        backend.members.remove(member)
        assertEquals(info, graph.accountRepository().getAccountInfo().test().awaitResult().assertNoErrors().values().single())
    }
}
