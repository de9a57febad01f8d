/*
 * Contract for two-way string conversion; only decrypt declares the padding and block-size
 * exceptions from javax.crypto.
 */
package app.security;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface StringCipher {

    public String decrypt(String str) throws BadPaddingException, IllegalBlockSizeException;

    public String encrypt(String str);
}
