/*
 * Glide model loader for MediaStore image URIs that serves only thumbnail-sized requests, using
 * the MediaStore thumbnail fetcher. handles filters URIs down to MediaStore images. buildLoadData
 * then returns a load keyed on the URI when width and height fit thumbnail size, and null
 * otherwise, so the request is left to other loaders. The Factory builds a new loader on each call
 * from its stored Context.
 */
package app.image.loader;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class ThumbnailImageLoader implements ModelLoader<Uri, InputStream> {
    private final Context appContext;

    public ThumbnailImageLoader(Context context) {
        // Only the application context is stored, so the loader keeps no reference to the passed
        // context itself.
        appContext = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // ObjectKey(uri) makes the cache key depend only on the URI, not on the requested
            // size.
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(appContext, uri));
        }
        // Null means this loader declines the request.
        return null;
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ThumbnailImageLoader(context);
        }

        @Override
        public void teardown() {

        }
    }
}
