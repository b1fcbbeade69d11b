/*
 * Builds a Retrofit instance and an ApiService proxy over a given OkHttpClient. createApiService
 * delegates to createRetrofit, which takes the base URL from the portal.url system property,
 * falling back to a fixed default.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ApiFactory {

    public static final ApiService createApiService(OkHttpClient client) {
        return createRetrofit(client).create(ApiService.class);
    }

    public static final Retrofit createRetrofit(OkHttpClient client) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        // Retrofit asks converter factories in registration order, so scalars handles String and
        // primitive bodies before the lenient Gson converter sees them.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(System.getProperty("portal.url", "https://portal.example"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        // Without a client, Retrofit builds a default OkHttpClient.
        if (client != null) {
            builder.client(client);
        }

        return builder.build();
    }
}
