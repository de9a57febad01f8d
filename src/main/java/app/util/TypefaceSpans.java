/*
 * Wraps a Typeface in a TypefaceSpan; that constructor needs API level 28.
 */
package app.util;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public abstract class TypefaceSpans {

	public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
		return new TypefaceSpan(typeface);
	}
}
