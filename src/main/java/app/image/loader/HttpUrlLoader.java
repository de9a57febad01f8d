/*
 * Glide model loader that turns a GlideUrl into an InputStream through HttpUrlFetcher. When a
 * ModelCache is supplied, equal URLs are folded onto the first instance seen, and each load uses
 * the timeout taken from the request Options. The Factory owns one cache of 500 entries and passes
 * it to every loader it builds, so all loaders from one factory share it.
 */
package app.image.loader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

public class HttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
  /**
   * Timeout in milliseconds, defaulting to 2500 when a request sets none.
   */
  public static final Option<Integer> TIMEOUT =
      Option.memory(
          "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout",
          Integer.valueOf(2500));

  private final ModelCache<GlideUrl, GlideUrl> cache;

  public HttpUrlLoader() {
    // With no cache, buildLoadData uses each model as given.
    this(null);
  }

  public HttpUrlLoader(ModelCache<GlideUrl, GlideUrl> cache) {
    this.cache = cache;
  }

  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
    GlideUrl url = model;
    if (cache != null) {
      // Width and height are passed as 0, so the cache key ignores the requested size.
      GlideUrl cached = cache.get(model, 0, 0);
      if (cached == null) {
        // On the first sighting the model is stored as its own value, so later equal URLs reuse
        // this instance.
        cache.put(model, 0, 0, model);
      } else {
        url = cached;
      }
    }
    // options.get falls back to the option's default when unset, so the unboxing here gets 2500
    // rather than null.
    int timeout = options.get(TIMEOUT);
    return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
  }

  @Override
  public boolean handles(GlideUrl model) {
    // Every GlideUrl is accepted.
    return true;
  }

  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    private final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500L);

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUrlLoader(cache);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
