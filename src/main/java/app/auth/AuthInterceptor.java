package app.auth;

import java.util.Objects;

import m6.d0_2;
import m6.t_2;
import m6.z_2;

import q6.f_2;

import u.d_2;

/**
 * Adds authorization and JSON accept headers to every request passed through the chain.
 */
public final class AuthInterceptor implements t_2 {
    public final String tokenType;
    public final String token;

    @Override
    public final d0_2 a(t_2.a_2 chain) {
        String tokenType = this.tokenType;
        String token = this.token;
        d_2.h(token, "$token");
        z_2 request = ((f_2)chain).e;
        Objects.requireNonNull(request);
        z_2.a_2 builder = new z_2.a_2(request);
        StringBuilder sb = new StringBuilder();
        // A null token type falls back to "Bearer". For example, a null type with token "abc"
        // gives "Bearer abc".
        tokenType = (tokenType != null) ? tokenType : "Bearer";
        sb.append(tokenType);
        sb.append(' ');
        sb.append(token);
        String authorization = sb.toString();
        builder.c.a("Authorization", authorization);
        builder.c.a("Accept", "application/json");
        request = builder.a();
        // Proceeds with the rebuilt request and the chain's other two values unchanged.
        return ((f_2)chain).b(request, ((f_2)chain).b, ((f_2)chain).c);
    }

    public AuthInterceptor(String tokenType,String token) {
        this.tokenType = tokenType;
        this.token = token;
    }

}
