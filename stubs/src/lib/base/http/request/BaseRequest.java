/*
 * Stand-in for lib.base.http.request.BaseRequest (the app's HTTP library, not served), on
 * OkHttp. The URL is requestHost's host and the api(..) path joined by one "/". When the system
 * property "yunjiwan.http.server" is set, its value replaces the host (same path and query).
 * The answer is delivered on the main thread, and not at all once the owner is destroyed.
 */
package lib.base.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.util.concurrent.Executors;

import lib.base.http.config.RequestServer;
import lib.base.http.listener.OnHttpListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest {

    private static final String SERVER_PROPERTY = "yunjiwan.http.server";

    // 后台线程为守护线程，不拖住进程退出
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .dispatcher(new Dispatcher(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "http-request");
                thread.setDaemon(true);
                return thread;
            })))
            .build();

    // 三个字段总是同一个服务器；地址取自 requestHost
    public RequestServer requestHost;
    public RequestServer requestPath;
    public RequestServer requestType;

    private final LifecycleOwner owner;
    private String path = "";

    public BaseRequest(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** The HTTP method, e.g. "GET". */
    protected abstract String method();

    public BaseRequest api(String path) {
        this.path = path;
        return this;
    }

    /** Sends the request; the body of a 2xx answer goes to onSucceed, anything else to onFail. */
    @SuppressWarnings("unchecked")
    public void request(final OnHttpListener listener) {
        String base = System.getProperty(SERVER_PROPERTY);
        if (base == null) {
            base = requestHost.getHost();
        }
        Request request = new Request.Builder()
                .url(join(base, path))
                .method(method(), null)
                .build();
        final Handler handler = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(handler, () -> listener.onFail(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("HTTP " + response.code());
                        deliver(handler, () -> listener.onFail(e));
                        return;
                    }
                    String body = response.body().string();
                    deliver(handler, () -> listener.onSucceed(body));
                } catch (IOException e) {
                    deliver(handler, () -> listener.onFail(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(Handler handler, Runnable result) {
        handler.post(() -> {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                result.run();
            }
        });
    }

    // host 与 path 之间恰好一个 "/"
    private static String join(String host, String path) {
        int end = host.length();
        while (end > 0 && host.charAt(end - 1) == '/') {
            end--;
        }
        int start = 0;
        while (start < path.length() && path.charAt(start) == '/') {
            start++;
        }
        return host.substring(0, end) + "/" + path.substring(start);
    }
}
