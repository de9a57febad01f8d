/*
 * Abstract type declaring itself a java.util.Collection, a CollectionMarker and a
 * j$.util.Collection at once, with no members of its own.
 */
package app.collection;

import java.util.Collection;
import markers.CollectionMarker;

public abstract class CollectionBase implements Collection, CollectionMarker, j$.util.Collection {
}
