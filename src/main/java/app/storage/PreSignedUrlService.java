package app.storage;

import G8.f_2;

import media.image.PreSignedImage;

public interface PreSignedUrlService {
    /**
     * The return type is plain Object, so callers cannot assume a PreSignedImage.
     */
    Object getPreSignedUrl(String path, f_2<? super PreSignedImage> continuation);
}
