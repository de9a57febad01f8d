package dispatch;

import okhttp3.Dispatcher;

/**
 * Makes the request dispatcher of the app's HTTP clients (HttpClientFactory): OkHttp's own thread
 * pool and limits.
 */
public final class DispatcherFactory {
    private DispatcherFactory() {
    }

    public static Dispatcher createOkHttpClientDispatcher() {
        return new Dispatcher();
    }
}
