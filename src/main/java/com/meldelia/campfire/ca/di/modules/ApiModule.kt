/*
 * Builds the networking layer: two Retrofit service interfaces against the same endpoint that
 * differ only in the OkHttp client behind them. AuthApi goes through a client carrying the
 * basic-auth interceptor made from userAgent, username and password. ShoppertiseApi goes through a
 * client carrying the bearer interceptor made from userAgent and token, plus a TokenAuthenticator
 * holding the app instance. Because the module takes constructor arguments, Dagger cannot create
 * it itself, and it must be handed to the AppComponent builder.
 */
package com.meldelia.campfire.ca.di.modules

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.meldelia.campfire.ca.Shoppertise
import com.meldelia.campfire.ca.api.authenticator.TokenAuthenticator
import com.meldelia.campfire.ca.api.interceptors.BasicAuthInterceptor
import com.meldelia.campfire.ca.api.interceptors.BasicOkhttpClient
import com.meldelia.campfire.ca.api.interceptors.BearerAuthInterceptor
import com.meldelia.campfire.ca.api.interceptors.BearerOkhttpClient
import com.meldelia.dataproviders.services.api.AuthApi
import com.meldelia.dataproviders.services.api.ShoppertiseApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule(private val shoppertise: Shoppertise,
                private val userAgent: String,
                private val endpoint: String,
                private val username: String,
                private val password: String,
                private val token: String
) {

    /**
     * Singleton scope makes each interceptor and client one object per AppComponent, built from
     * the credential values the module was constructed with.
     */
    @Provides
    @Singleton
    fun provideBasicAuthInterceptor(): BasicAuthInterceptor =
            BasicAuthInterceptor(userAgent, username, password)

    @Provides
    @Singleton
    fun provideBearerAuthInterceptor(): BearerAuthInterceptor =
            BearerAuthInterceptor(userAgent, token)

    @Provides
    @Singleton
    fun provideTokenAuthenticator(): TokenAuthenticator = TokenAuthenticator(shoppertise)

    @Provides
    @Singleton
    fun provideBasicOkHttpClient(basicAuthInterceptor: BasicAuthInterceptor) =
            BasicOkhttpClient(basicAuthInterceptor)

    @Provides
    @Singleton
    fun provideBearerOkHttpClient(bearerAuthInterceptor: BearerAuthInterceptor,
                                  tokenAuthenticator: TokenAuthenticator) =
            BearerOkhttpClient(bearerAuthInterceptor, tokenAuthenticator)

    @Provides
    @Singleton
    fun provideCallAdapterFactory(): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    /**
     * Gson maps camelCase property names to snake_case JSON keys. For example, a field
     * pointBalance reads and writes the key point_balance unless a SerializedName annotation
     * overrides it.
     */
    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create(
            GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create())

    /**
     * Retrofit throws IllegalArgumentException for an endpoint that is not a valid HTTP or HTTPS
     * URL, or whose path does not end in a slash. The exception surfaces when Dagger first creates
     * either service.
     */
    @Provides
    @Singleton
    fun provideAuthApi(basicOkhttpClient: BasicOkhttpClient,
                       callAdapterFactory: RxJava2CallAdapterFactory,
                       gsonConverterFactory: GsonConverterFactory): AuthApi = Retrofit.Builder()
            .baseUrl(endpoint)
            .client(basicOkhttpClient.getBasicOkhttpClient())
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(AuthApi::class.java)


    /**
     * Shares the call adapter and converter singletons with provideAuthApi, so changing either
     * factory changes both services.
     */
    @Provides
    @Singleton
    fun provideShoppertiseApi(bearerOkhttpClient: BearerOkhttpClient,
                              callAdapterFactory: RxJava2CallAdapterFactory,
                              gsonConverterFactory: GsonConverterFactory): ShoppertiseApi = Retrofit.Builder()
            .baseUrl(endpoint)
            .client(bearerOkhttpClient.getBearerOkhttpClient())
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(ShoppertiseApi::class.java)

}
