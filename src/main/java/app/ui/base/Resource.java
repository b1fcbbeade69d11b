/*
 * Wraps an outcome as a load state, optional data and an optional message, and turns exceptions
 * into such wrappers. The nested Factory builds the success, loading and failed instances, and the
 * static success and loading helpers delegate to the shared FACTORY. Both exception mappers send
 * unknown-host and IllegalStateException errors to a connection message, socket timeouts to a
 * timeout message, HTTP 401 to UNAUTHORIZED and other errors to FAILED. fromException also parses
 * a 500 error body as JSON. Equality and hashing cover all three fields.
 */
package app.ui.base;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draroria.smartadminapp.data.model.Oauth2Response;
import com.draroria.smartadminapp.util.LoadState;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringReader;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import com.google.gson.stream.JsonReader;

import lombok.val;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

/**
 * 响应体资源类.
 *
 * @param <T> data 的类型.
 */
public final class Resource<T> {

    /**
     * 加载状态.
     */
    @NonNull
    public final LoadState status;
    /**
     * 数据对象.
     */
    @Nullable
    public final T data;
    /**
     * 错误信息.
     */
    @Nullable
    public final String message;

    /**
     * 构造器.
     *
     * @param status  加载状态
     * @param data    数据对象
     * @param message 错误提示信息
     */
    public Resource(@NonNull final LoadState status,
                    @Nullable final T data,
                    @Nullable final String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * 静态工厂常量.
     */
    public static final Factory FACTORY = new Factory();

    /** Callers also write Resource.success(data) and Resource.loading(data). */
    public static <T> Resource<T> success(@Nullable final T data) {
        // Same result as FACTORY.success(data); loading below follows the same delegation.
        return FACTORY.success(data);
    }

    public static <T> Resource<T> loading(@Nullable final T data) {
        return FACTORY.loading(data);
    }

    /**
     * Factory 类用于快速创建指定状态的 Resource 对象.
     */
    public static final class Factory {

        public Factory() {
        }

        /**
         * 成功响应.
         * <p>
         * 使用静态工厂方法快速创建指定状态的 Resource.
         *
         * @param data 请求成功返回的数据对象.
         * @param <T>  data 对象的类型.
         * @return 成功响应实例.
         */
        @NotNull
        public <T> Resource<T> success(@Nullable final T data) {
            return new Resource<>(LoadState.SUCCESS, data, null);
        }

        /**
         * 失败响应.
         * <p>
         * 使用静态工厂方法快速创建指定状态的 Resource.
         *
         * @param data network response 数据体.
         * @param msg  自定义错误消息.
         * @param <T>  data 的类型
         * @return 失败响应实例.
         */
        @NotNull
        public <T> Resource<T> failed(@Nullable final T data, @NonNull final String msg) {
            return new Resource<>(LoadState.FAILED, data, msg);
        }

        /**
         * 正在请求中响应.
         * <p>
         * 使用静态工厂方法快速创建指定状态的 Resource.
         *
         * @param data 数据对象.
         * @param <T>  data 对象的类型.
         * @return 请求中响应实例.
         */
        @NotNull
        public <T> Resource<T> loading(@Nullable final T data) {
            return new Resource<>(LoadState.LOADING, data, null);
        }

        /**
         * 从异常生成响应资源.
         *
         * @param throwable 异常
         * @return 资源对象
         */
        @NonNull
        public Resource<Object> fromThrowable(@NotNull final Exception throwable) {
            // Checks run top to bottom and the first matching type picks the message; an unmatched
            // exception gets "Error: " plus its localized message.
            if (throwable instanceof UnknownHostException) {
                return failed(null, "Network Connection Problem!");
            } else if (throwable instanceof IllegalStateException) {
                return failed(null, "Network Connection Problem!");
            } else if (throwable instanceof SocketTimeoutException) {
                return failed(null, "Request timeout!");
            } else if (throwable instanceof HttpException) {
                final val e = (HttpException) throwable;
                final val res = e.response();

                // A missing Retrofit response counts as not an auth error, so it falls to failed
                // with the exception's localized message. On 401 the Retrofit response itself
                // becomes the data and the message stays null.
                final boolean isAuthError = null != res && 401 == res.raw().code();
                final val msg = e.getLocalizedMessage();

                return isAuthError ? new Resource<>(LoadState.UNAUTHORIZED, res, null) : failed(res, msg);
            } else {
                return failed(null, "Error: " + throwable.getLocalizedMessage());
            }
        }

        /**
         * 加载状态异常资源对象.
         *
         * @param data      数据体
         * @param throwable 异常实例
         * @param <T>       资源类型
         * @return 资源对象
         */
        @NotNull
        public <T> Resource<T> fromException(final T data, @NonNull final Exception throwable) {
            // Every branch except 401 uses FAILED. Most branches pass the caller's data through
            // unchanged, but the 500 branch replaces it.
            final val status = LoadState.FAILED;

            Resource<T> r;

            if (throwable instanceof UnknownHostException) {
                String message = "Network Connection Problem!";
                r = new Resource<>(status, data, message);
            } else if (throwable instanceof IllegalStateException) {
                String message = "Network Connection Problem!";
                r = new Resource<>(status, data, message);
            } else if (throwable instanceof SocketTimeoutException) {
                String message = "Request timeout!";
                r = new Resource<>(status, data, message);
            } else if (throwable instanceof HttpException) {
                final val e = (HttpException) throwable;
                final val res = e.response();

                final boolean isAuthError = null != res && 401 == res.raw().code();

                if (isAuthError) {
                    r = new Resource<>(LoadState.UNAUTHORIZED, data, null);
                } else if (null != res && 500 == res.raw().code()) {
                    final val responseBody = null == res ? null : res.errorBody();

                    final val adapter = new Gson().getAdapter(Oauth2Response.class);

                    try {
                        // Server errors carry an Oauth2Response JSON body.
                        final val parsedResponse = adapter.read(new JsonReader(
                                new StringReader(responseBody == null ? null : responseBody.string())));

                        Log.d("test", " code = " + parsedResponse.getCode()
                                + " message = " + parsedResponse.getMessage());

                        r = new Resource<>(status, (T) parsedResponse, null);
                    } catch (final IOException ex) {
                        Log.d("test", " Error in parsing");
                        r = new Resource<>(status, null, "Error in parsing");
                    }

                } else {
                    // Other HTTP codes keep the caller's data and take the exception's localized
                    // message.
                    final String msg = e.getLocalizedMessage();
                    r = new Resource<>(status, data, msg);
                }

            } else {
                final String msg = throwable.getLocalizedMessage();
                r = new Resource<>(status, data, msg);
            }

            return r;
        }

    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Resource)) {
            return false;
        }
        final val r = (Resource<?>) o;
        // Status is compared by identity, while data and message use Objects.equals, so two null
        // fields count as equal.
        if (status != r.status) {
            return false;
        }
        if (!Objects.equals(data, r.data)) {
            return false;
        }
        return Objects.equals(message, r.message);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields equals compares with multiplier 31, each null field
        // adding 0, so equal resources hash alike. For example, status hash s with null data and
        // message gives s*31*31.
        int result = status.hashCode();
        result = result * 31 + (data == null ? 0 : data.hashCode());
        result = result * 31 + (message == null ? 0 : message.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Resource(status=" + status + ", data=" + data + ", message=" + message + ')';
    }
}
