/*
 * Casts any object to ImageDecoder.OnHeaderDecodedListener; any other non-null type throws
 * ClassCastException.
 */
package app.util;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderListeners {

	public static ImageDecoder.OnHeaderDecodedListener toHeaderDecodedListener(Object listener) {
		return (ImageDecoder.OnHeaderDecodedListener) listener;
	}
}
