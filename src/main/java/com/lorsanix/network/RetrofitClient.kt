package com.lorsanix.network

import com.google.gson.GsonBuilder
import com.lorsanix.RoutePlanner
import com.lorsanix.utils.getAppPreferences
import com.lorsanix.utils.getAuthToken
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import upper.route.planner.navigation.routing.app.BuildConfig
import java.util.concurrent.TimeUnit

/**
 * Builds the app's API services. The server addresses come from settings read once at start
 * (a system property, else an environment variable, else the default):
 * - routeplanner.baseUrl (ROUTEPLANNER_BASE_URL): the backend, default http://127.0.0.1:8089/;
 * - routeplanner.hostUrl (ROUTEPLANNER_HOST_URL): where the calls to absolute URLs on other hosts
 *   go, with their path kept (direction proxy, geocoding, event log, analytics); default the
 *   base URL;
 * - routeplanner.saasUrl (ROUTEPLANNER_SAAS_URL): the SaaS event host, default the base URL;
 * - routeplanner.socketUrl and routeplanner.routeRequestUrl: the optimisation socket (default the
 *   stub server's Socket.IO, http://127.0.0.1:3030/) and request (default the base URL's
 *   route-request) URLs handed to remote config as its defaults.
 */
object RetrofitClient {

    @JvmStatic
    fun setting(name: String, default: String): String {
        val env = name.removePrefix("routeplanner.")
            .replace(Regex("([a-z])([A-Z])"), "$1_$2")
            .replace('.', '_')
            .uppercase()
        val value = System.getProperty(name) ?: System.getenv("ROUTEPLANNER_$env")
        return if (value.isNullOrBlank()) default else value
    }

    private fun withSlash(url: String) = if (url.endsWith("/")) url else "$url/"

    val baseUrl: String = withSlash(setting("routeplanner.baseUrl", "http://127.0.0.1:8089/"))

    val hostUrl: String = withSlash(setting("routeplanner.hostUrl", baseUrl))

    val saasUrl: String = withSlash(setting("routeplanner.saasUrl", baseUrl))

    val socketUrl: String = setting("routeplanner.socketUrl", "http://127.0.0.1:3030/")

    val routeRequestUrl: String = setting("routeplanner.routeRequestUrl", "${baseUrl}route-request")

    private val apiService: APIServices by lazy { createRetrofit(baseUrl).create(APIServices::class.java) }

    private val saasApiService: APIServices by lazy { createRetrofit(saasUrl).create(APIServices::class.java) }

    fun provideApiService(): APIServices = apiService

    fun provideSaasApiService(): APIServices = saasApiService

    /**
     * An absolute URL on another host than the configured ones, moved onto the host setting with
     * its path and query kept; any other URL unchanged.
     */
    @JvmStatic
    fun resolveUrl(url: String): String {
        val parsed = url.toHttpUrlOrNull() ?: return url
        return moveToHost(parsed).toString()
    }

    private fun moveToHost(url: HttpUrl): HttpUrl {
        val own = listOf(baseUrl, hostUrl, saasUrl, socketUrl).mapNotNull { it.toHttpUrlOrNull() }
        if (own.any { it.host == url.host && it.port == url.port }) {
            return url
        }
        val host = hostUrl.toHttpUrl()
        val prefix = host.encodedPath.trimEnd('/')
        return url.newBuilder()
            .scheme(host.scheme)
            .host(host.host)
            .port(host.port)
            .encodedPath(prefix + url.encodedPath)
            .build()
    }

    /**
     * Sends calls to other hosts to the host setting, and adds the saved login token in the
     * `token` header to each call that does not set one itself.
     */
    private val hostAndTokenInterceptor = Interceptor { chain ->
        val request = chain.request()
        val builder = request.newBuilder().url(moveToHost(request.url))
        if (request.header("token") == null) {
            val token = try {
                RoutePlanner.getAppContext().getAppPreferences()?.getAuthToken()
            } catch (e: Exception) {
                null
            }
            if (!token.isNullOrEmpty()) {
                builder.header("token", token)
            }
        }
        chain.proceed(builder.build())
    }

    private fun createRetrofit(url: String): Retrofit {
        val logging = HttpLoggingInterceptor().apply { level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE }
        val client = OkHttpClient.Builder()
            .addInterceptor(hostAndTokenInterceptor)
            .addInterceptor(logging)
            .connectTimeout(50L, TimeUnit.SECONDS)
            .readTimeout(50L, TimeUnit.SECONDS)
            .writeTimeout(50L, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }
}
