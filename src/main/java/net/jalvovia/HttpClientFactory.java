/*
 * Singleton that creates OkHttp client builders using a dispatcher from DispatcherFactory, a
 * 10-second connect timeout and a 50-second read timeout. Callers receive the unbuilt builder and
 * can adjust it before calling build.
 */
package net.jalvovia;

import dispatch.DispatcherFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientFactory {
   public static final int $stable = 0;
   public static final HttpClientFactory INSTANCE = new HttpClientFactory();

   private HttpClientFactory() {
   }

   /**
    * Each call returns a new builder, so settings a caller adds do not affect builders returned to
    * other callers.
    */
   public final OkHttpClient.Builder createHttpClientBuilder() {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.dispatcher(DispatcherFactory.createOkHttpClientDispatcher());
      TimeUnit unit = TimeUnit.SECONDS;
      builder.connectTimeout(10L, unit);
      builder.readTimeout(50L, unit);
      return builder;
   }
}
