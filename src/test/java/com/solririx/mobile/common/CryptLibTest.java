/*
 * Encrypts a password with CryptLib using a fixed key and IV, checks that the result differs from
 * the input, and checks that it decrypts back with the same pair. Decrypting with another key must
 * throw BadPaddingException.
 */
package com.solririx.mobile.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored password of the fingerprint sign-in: encrypted at sign-in, decrypted for the next one. */
@RunWith(RobolectricTestRunner.class)
public class CryptLibTest {
    private static final String KEY = "0123456789abcdef0123456789abcdef";
    private static final String IV = "fedcba9876543210";

    @Test
    public void encryptedPasswordDecryptsWithTheSameKeyAndIv() throws Exception {
        String sealed = new CryptLib().encrypt("Secret#123", KEY, IV);
        // trim() drops any surrounding whitespace from the encoded output before the comparison.
        assertNotEquals("Secret#123", sealed.trim());
        assertEquals("Secret#123", new CryptLib().decrypt(sealed, KEY, IV));
    }

    /**
     * The test passes only if decrypt throws exactly this exception type or a subclass of it.
     */
    @Test(expected = javax.crypto.BadPaddingException.class)
    public void anotherKeyCannotDecrypt() throws Exception {
        String sealed = new CryptLib().encrypt("Secret#123", KEY, IV);
        new CryptLib().decrypt(sealed, "ffffffffffffffffffffffffffffffff", IV);
    }
}
