/*
 * Declares the account operations a data source must provide. Profile and info reads take a mapper
 * that turns responses into domain entities. The other operations are a profile-picture lookup, an
 * e-shop SSO token fetch, prelogin, account deletion and logout.
 */
package com.meldelia.dataproviders.datasource.account

import com.meldelia.dataproviders.mapper.account.AccountInfoMapper
import com.meldelia.dataproviders.mapper.account.AccountProfileMapper
import com.meldelia.domain.api.request.account.DeleteAccountRequestModel
import com.meldelia.domain.api.request.account.GetProfilePicturesRequestModel
import com.meldelia.domain.api.request.auth.PreloginRequestModel
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.account.AccountProfile
import com.meldelia.domain.entities.auth.EShopSsoToken

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AccountDataStore {

    fun getAccountProfile(mapper: AccountProfileMapper): Observable<AccountProfile>

    fun getAccountInfo(mapper: AccountInfoMapper): Observable<AccountInfo>

    fun getProfilePictures(model: GetProfilePicturesRequestModel): Single<List<String>>

    fun getEShopSsoToken(): Observable<EShopSsoToken>

    /**
     * An RxJava 2 Observable cannot emit a null item, so these Void streams can only complete or
     * fail, and callers react to that terminal event.
     */
    fun prelogin(model: PreloginRequestModel): Observable<Void>

    fun deleteAccount(model: DeleteAccountRequestModel): Observable<Void>

    fun logout(): Completable

}
