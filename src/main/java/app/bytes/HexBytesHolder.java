/*
 * Holds one ByteString decoded once from a fixed hex string at class load.
 */
package app.bytes;

import okio.ByteString;

public abstract class HexBytesHolder {
    static final ByteString decodedHexValue = ByteString.Companion.decodeHex("000000ffff");
}
