/*
 * Validates byte ranges as UTF-8, with a resumable form for input split across buffers. Results
 * are 0 for a range ending on a complete sequence, -1 for malformed input, or a negative state
 * that packs the lead byte and any continuation bytes already read of an unfinished sequence. The
 * state-taking overload finishes that sequence from the new bytes; the plain scan then skips
 * ASCII, and e checks the multi-byte sequences.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

abstract class v_2 {
    /**
     * Leads above -12 (0xF4) can start no valid sequence, so they give -1.
     */
    private static int a(int byte1) {
        if (byte1 > -12) {
            return -1;
        }
        return byte1;
    }

    /**
     * Continuation bytes are 0x80..0xBF, which is at most -65 as a signed byte. The lead is
     * negative and sign-extends, so the XOR stores byte2 inverted in bits 8-15.
     */
    private static int b(int byte1, int byte2) {
        if (byte1 <= -12 && byte2 <= -65) {
            return byte1 ^ (byte2 << 8);
        }
        return -1;
    }

    /**
     * In bits 16-23 the sign bits of byte1 and the shifted byte2 cancel, which leaves byte3
     * unchanged there.
     */
    private static int c(int byte1, int byte2, int byte3) {
        if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
            return (byte1 ^ (byte2 << 8)) ^ (byte3 << 16);
        }
        return -1;
    }

    /**
     * Packs a three- or four-byte sequence that limit cuts off. index is just past the lead, and
     * callers leave at most two bytes after it.
     */
    private static int d(byte[] bytes, int index, int limit) {
        int leadIndex = index - 1;
        byte lead = bytes[leadIndex];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    return c(lead, bytes[index], bytes[index + 1]);
                }
                throw new AssertionError();
            }
            return b(lead, bytes[index]);
        }
        return a(lead);
    }

    private static int e(byte[] bytes, int index, int limit) {
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead < 0) {
                if (lead < -32) {
                    if (next >= limit) {
                        return lead;
                    }
                    // Leads 0xC0 and 0xC1 (overlong forms) and stray continuation bytes are all
                    // below -62 (0xC2), so they fail.
                    if (lead >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (lead < -16) {
                    if (next >= limit - 1) {
                        return d(bytes, next, limit);
                    }
                    int thirdIndex = index + 2;
                    byte second = bytes[next];
                    // After 0xE0 the second byte must be at least 0xA0, or the form is overlong.
                    // After 0xED it must be below 0xA0, or it encodes a surrogate.
                    if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                        index += 3;
                        if (bytes[thirdIndex] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (next >= limit - 2) {
                    return d(bytes, next, limit);
                }
                int thirdIndex = index + 2;
                int second = bytes[next];
                if (second <= -65) {
                    second += 112;
                    // The result is nonzero for bad pairs. Lead 0xF0 (-16) gives 0 after the
                    // shift, so second 0x90 sums to 0 and passes while 0x8F sums to -1 and fails.
                    // Lead 0xF4 gives 0x40000000, so 0x90 fails.
                    if ((lead << 28) + second >> 30 == 0) {
                        int fourthIndex = index + 3;
                        if (bytes[thirdIndex] <= -65) {
                            index += 4;
                            if (bytes[fourthIndex] <= -65) {
                                continue;
                            }
                        }
                    }
                }
                return -1;
            }
            index = next;
        }
        return 0;
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return isValidUtf8(bytes, 0, bytes.length);
    }

    /**
     * A nonzero state is finished first: the saved bytes are unpacked and the missing ones are
     * read. Running out of bytes again returns an updated state.
     */
    public static int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        if (state != 0) {
            if (index >= limit) {
                return state;
            }
            byte lead = (byte) state;
            int next;
            if (lead < -32) {
                if (lead < -62) {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
                index = next;
            } else if (lead < -16) {
                // Zero means only the lead was saved, because ~(lead >> 8) is 0 for a negative
                // lead.
                byte second = (byte) ~(state >> 8);
                if (second == 0) {
                    int afterSecond = index + 1;
                    second = bytes[index];
                    if (afterSecond >= limit) {
                        return b(lead, second);
                    }
                    index = afterSecond;
                }
                if (second > -65 || lead == -32 && second < -96 || lead == -19 && second >= -96) {
                    return -1;
                }
                next = index + 1;
                if (bytes[index] > -65) {
                    return -1;
                }
                index = next;
            } else {
                int second = (byte) ~(state >> 8);
                int position;
                byte third;
                if (second == 0) {
                    position = index + 1;
                    second = bytes[index];
                    if (position >= limit) {
                        return b(lead, second);
                    }
                    third = 0;
                } else {
                    // A saved byte3 is a continuation byte and so is never zero; zero therefore
                    // means it is still unread.
                    third = (byte) (state >> 16);
                    position = index;
                }
                if (third == 0) {
                    int afterThird = position + 1;
                    third = bytes[position];
                    if (afterThird >= limit) {
                        return c(lead, second, third);
                    }
                    position = afterThird;
                }
                if (second > -65) {
                    return -1;
                }
                second += 112;
                if ((lead << 28) + second >> 30 != 0 || third > -65) {
                    return -1;
                }
                index = position + 1;
                if (bytes[position] > -65) {
                    return -1;
                }
            }
        }
        return partialIsValidUtf8(bytes, index, limit);
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // A range that ends mid-sequence leaves a nonzero state, so it counts as invalid.
        return partialIsValidUtf8(bytes, index, limit) == 0;
    }

    public static int partialIsValidUtf8(byte[] bytes, int index, int limit) {
        // skip the leading ASCII run
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        return e(bytes, index, limit);
    }
}
