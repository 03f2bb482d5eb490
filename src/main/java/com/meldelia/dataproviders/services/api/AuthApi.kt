/*
 * Declares three Retrofit calls that each POST form-encoded fields to the same token path and
 * differ only in which fields they send; each returns a Single that emits the parsed token model
 * or an error.
 */
package com.meldelia.dataproviders.services.api

import com.meldelia.dataproviders.models.oauthtoken.OAuthAccessTokenResponseModel
import com.meldelia.dataproviders.services.ApiEndpoint
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {

    @FormUrlEncoded
    @POST(ApiEndpoint.ACCOUNT_LOGIN)
    fun loginAsUser(@Field("grant_type") grantType: String,
                    @Field("username") username: String,
                    @Field("password") password: String,
                    @Field("uuid") uuid: String): Single<OAuthAccessTokenResponseModel>

    @FormUrlEncoded
    @POST(ApiEndpoint.ACCOUNT_LOGIN)
    fun loginAsGuest(@Field("grant_type") grantType: String,
                     @Field("uuid") uuid: String): Single<OAuthAccessTokenResponseModel>

    @FormUrlEncoded
    @POST(ApiEndpoint.ACCOUNT_LOGIN)
    fun refreshToken(@Field("grant_type") grantType: String,
                     @Field("refresh_token") refreshToken: String?): Single<OAuthAccessTokenResponseModel>
}
