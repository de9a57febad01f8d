package app.types2;

/**
 * Declares no methods; implementing it only tags a type.
 */
public interface SimpleMarker {
    // Marker interface - no methods
}
