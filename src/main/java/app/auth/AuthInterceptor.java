/*
 * OkHttp interceptor that rebuilds every outgoing request with an Authorization header, built from
 * the stored token type and token, and an Accept header asking for JSON. It then passes the
 * rebuilt request down the chain.
 */
package app.auth;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final String tokenType;
    public final String token;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        String tokenType = this.tokenType;
        String token = this.token;
        // A null token throws here, before the request is read or changed.
        Intrinsics.checkNotNullParameter(token, "$token");
        Request request = chain.request();
        Objects.requireNonNull(request);
        Request.Builder builder = request.newBuilder();
        StringBuilder sb = new StringBuilder();
        // A null token type falls back to "Bearer", so a token "abc" with no type gives the header
        // "Bearer abc".
        tokenType = (tokenType != null) ? tokenType : "Bearer";
        sb.append(tokenType);
        sb.append(' ');
        sb.append(token);
        String authorization = sb.toString();
        // addHeader appends rather than replaces. An Authorization header already on the request
        // stays alongside this one.
        builder.addHeader("Authorization", authorization);
        builder.addHeader("Accept", "application/json");
        request = builder.build();
        // Proceeds with the rebuilt request.
        return chain.proceed(request);
    }

    public AuthInterceptor(String tokenType,String token) {
        this.tokenType = tokenType;
        this.token = token;
    }

}
