/*
 * The screen contract that the invite-friends presenter drives: either the loaded MgmInfo or the
 * failure that stopped loading.
 */
package com.meldelia.presentation.activities.invite_friends.mvp

import com.meldelia.domain.entities.member.MgmInfo
import com.meldelia.presentation.base.View

interface InviteFriendsView : View {

    fun populateMgmInfo(mgmInfo: MgmInfo?)

    fun showGetMgmInfoFailed(throwable: Throwable)
}
