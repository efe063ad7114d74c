package documents.office.reader.fileopener.txtreader.common.remote

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Networking {

    fun create(baseUrl: String): NetworkService {
        val requestLogger = HttpLoggingInterceptor().apply {
            // Only the request and response lines are logged: bodies hold the user's document.
            level = HttpLoggingInterceptor.Level.BASIC
            // Keep the auth token out of the request log
            redactHeader("Authorization")
        }

        val okhttpBuilder = OkHttpClient.Builder()
            .addInterceptor(requestLogger)

        okhttpBuilder.apply {
            // A connect or read stall longer than 180 seconds fails the call.
            connectTimeout(180, TimeUnit.SECONDS)
            readTimeout(180, TimeUnit.SECONDS)
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okhttpBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(NetworkService::class.java)
    }
}
