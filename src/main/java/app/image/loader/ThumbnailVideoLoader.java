/*
 * Glide model loader for MediaStore video URIs that fetches the stored thumbnail only for
 * thumbnail-sized requests of the default frame. buildLoadData checks both the size and the
 * TARGET_FRAME option; if either check fails it returns null and the request is left to other
 * loaders. Loads are keyed on the URI alone, and the Factory creates a new loader on each build
 * from its Context.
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

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public class ThumbnailVideoLoader implements ModelLoader<Uri, InputStream> {
    private final Context appContext;

    public ThumbnailVideoLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    private boolean isDefaultFrame(Options options) {
        // TARGET_FRAME holds the requested frame time in microseconds.
        Long frameTimeMicros = options.get(VideoDecoder.TARGET_FRAME);
        // The null check guards the unboxing; any frame time other than -1, such as 0, makes this
        // false.
        return frameTimeMicros != null && frameTimeMicros == -1;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Both conditions must hold, so a request for another frame time returns null here even at
        // thumbnail size.
        if (MediaStoreUtil.isThumbnailSize(width, height) && isDefaultFrame(options)) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(appContext, uri));
        }
        return null;
    }

    @Override
    public boolean handles(Uri uri) {
        // Only MediaStore video URIs reach buildLoadData.
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ThumbnailVideoLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
