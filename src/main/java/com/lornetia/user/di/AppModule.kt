/*
 * Declares how the app's session store and networking objects are built for Dagger.
 * provideRetrofit builds a Retrofit instance on the OkHttpClient, and provideApiService turns that
 * Retrofit into the ApiService implementation. Each provider is @Singleton, so within its
 * component the chain is built once and then reused.
 */
package com.lornetia.user.di

import android.content.Context
import com.lornetia.user.BuildConfig
import com.lornetia.user.data.SessionPreferences
import com.lornetia.user.data.api.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AppModule {

    /**
     * One SessionPreferences is built on the application context and shared by everything that
     * injects it.
     */
    @Singleton
    @Provides
    fun sessionPreferences(@ApplicationContext context: Context) = SessionPreferences(context)

    /**
     * Connect and read timeouts are 30 seconds each; all other OkHttp settings keep their
     * defaults.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

    /**
     * The base URL is a build setting (Maven property api.base.url); ApiService paths are
     * relative, so it ends with "/".
     */
    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * retrofit.create builds a proxy whose interface methods become HTTP calls against the
     * configured base URL.
     */
    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
