/*
 * Suspending lookup: takes a path and a Continuation that receives a PreSignedImage.
 */
package app.storage;

import kotlin.coroutines.Continuation;

import media.image.PreSignedImage;

public interface PreSignedUrlService {
    Object getPreSignedUrl(String path, Continuation<? super PreSignedImage> continuation);
}
