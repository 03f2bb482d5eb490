/*
 * Declares account operations as RxJava streams: pre-login, profile and account info, profile
 * picture URLs or names as strings, account deletion, logout as a Completable, and fetching an
 * e-shop SSO token.
 */
package com.meldelia.domain.repositories

import com.meldelia.domain.api.request.account.DeleteAccountRequestModel
import com.meldelia.domain.api.request.account.GetProfilePicturesRequestModel
import com.meldelia.domain.api.request.auth.PreloginRequestModel
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.account.AccountProfile
import com.meldelia.domain.entities.auth.EShopSsoToken

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AccountRepository {

    /**
     * Void has no instances and RxJava 2 rejects null items, so this stream can only complete or
     * fail; deleteAccount behaves the same way.
     */
    fun prelogin(model: PreloginRequestModel?): Observable<Void>

    fun getAccountProfile(): Observable<AccountProfile>

    fun getProfilePictures(model: GetProfilePicturesRequestModel?): Single<List<String>>

    fun getAccountInfo(): Observable<AccountInfo>

    fun deleteAccount(model: DeleteAccountRequestModel?): Observable<Void>

    fun logout(): Completable

    fun getEShopSsoToken(): Observable<EShopSsoToken>

}
