/*
 * Gives the domain layer its account operations by asking the data factory for an account data
 * source on each call and returning that source's reactive stream unchanged. Account info and
 * profile hand the injected mapper to the source, so they come back as AccountInfo and
 * AccountProfile entities. The other calls pass only the request model, or nothing. No state is
 * kept between calls beyond the injected collaborators.
 */
package com.meldelia.dataproviders.repositories

import com.meldelia.dataproviders.datasource.DataFactory
import com.meldelia.dataproviders.mapper.account.AccountInfoMapper
import com.meldelia.dataproviders.mapper.account.AccountProfileMapper
import com.meldelia.domain.api.request.account.DeleteAccountRequestModel
import com.meldelia.domain.api.request.account.GetProfilePicturesRequestModel
import com.meldelia.domain.api.request.auth.PreloginRequestModel
import com.meldelia.domain.entities.account.AccountInfo
import com.meldelia.domain.entities.account.AccountProfile
import com.meldelia.domain.entities.auth.EShopSsoToken
import com.meldelia.domain.repositories.AccountRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AccountDataRepository @Inject constructor(
    private val dataFactory: DataFactory,
    private val accountInfoMapper: AccountInfoMapper,
    private val accountProfileMapper: AccountProfileMapper
) : AccountRepository {

    /**
     * For a null model, the !! assertion throws a NullPointerException at call time, before any
     * stream exists, so subscribers never see an error event. Under RxJava 2, Observable<Void>
     * carries no items, only completion or an error.
     */
    override fun prelogin(model: PreloginRequestModel?): Observable<Void> {
        return dataFactory.createAccountDataSource().prelogin(model!!)
    }

    override fun getEShopSsoToken(): Observable<EShopSsoToken> {
        return dataFactory.createAccountDataSource().getEShopSsoToken()
    }

    override fun getAccountInfo(): Observable<AccountInfo> {
        return dataFactory.createAccountDataSource().getAccountInfo(accountInfoMapper)
    }

    override fun getAccountProfile(): Observable<AccountProfile> {
        return dataFactory.createAccountDataSource().getAccountProfile(accountProfileMapper)
    }

    override fun getProfilePictures(model: GetProfilePicturesRequestModel?): Single<List<String>> {
        return dataFactory.createAccountDataSource().getProfilePictures(model!!)
    }

    override fun deleteAccount(model: DeleteAccountRequestModel?): Observable<Void> {
        return dataFactory.createAccountDataSource().deleteAccount(model!!)
    }

    override fun logout(): Completable {
        return dataFactory.createAccountDataSource().logout()
    }
}
