/*
 * Turns one chain step into a live exchange. Under the connection pool lock, it first checks that
 * the transmitter is neither released nor still holding an open exchange. It then asks the
 * exchange finder for a healthy connection and codec, recording any failure on the finder. Finally
 * it installs the new Exchange on the transmitter and hands the request and exchange to the next
 * step.
 */
package app.net.okhttp;

import java.io.IOException;

import lombok.val;

import m6.Interceptor;
import m6.OkHttpClient;
import m6.Response;

import q6.ExchangeCodec;
import q6.RealInterceptorChain;

/**
 * Opens a connection to the target server and proceeds to the next interceptor.
 */
public final class ConnectInterceptor implements Interceptor {

    public ConnectInterceptor(final OkHttpClient client) {
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final val realChain = (RealInterceptorChain) chain;
        final val request = realChain.request;

        final val transmitter = realChain.transmitter;
        // Any method other than GET asks for the extended health check before a pooled connection
        // is reused.
        final boolean doExtensiveHealthChecks = !request.method.equals("GET");

        synchronized (transmitter.connectionPool) {
            if (transmitter.noMoreExchanges) {
                throw new IllegalStateException("released");
            }
            if (transmitter.exchange != null) {
                throw new IllegalStateException("cannot make a new request because the previous response is still open: please call response.close()");
            }
        }

        final val exchangeFinder = transmitter.exchangeFinder;
        final val client = transmitter.client;

        // 创建 ExchangeCodec 用于进一步处理输出请求实体和解析输入响应结果
        final ExchangeCodec exchangeCodec;
        // Both catch arms call trackFailure before rethrowing, and a plain IOException is wrapped
        // in RouteException.
        try {
            exchangeCodec = exchangeFinder.findHealthyConnection(realChain.connectTimeout,
                    realChain.readTimeout, realChain.writeTimeout, client.pingInterval,
                    client.retryOnConnectionFailure, doExtensiveHealthChecks).newCodec(client, chain);
        } catch (RouteException e) {
            exchangeFinder.trackFailure();
            throw e;
        } catch (IOException e) {
            exchangeFinder.trackFailure();
            throw new RouteException(e);
        }

        final val exchange = new Exchange(transmitter, transmitter.call, transmitter.eventListener,
                transmitter.exchangeFinder, exchangeCodec);
        // The exchange and its two done flags are set under the same lock as the earlier checks,
        // so the next call on this transmitter fails until the exchange is cleared.
        synchronized (transmitter.connectionPool) {
            transmitter.exchange = exchange;
            transmitter.exchangeRequestDone = false;
            transmitter.exchangeResponseDone = false;
        }

        return realChain.proceed(request, transmitter, exchange);
    }
}
