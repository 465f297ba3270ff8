package com.ralrobex.phone.booster.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.GeneralSecurityException;

@RunWith(RobolectricTestRunner.class)
public class CryptLibTest {

    @Test
    public void roundTripsWithAFreshIvEachTime() throws Exception {
        String plain = "{\"package\":\"com.ralrobex.phone.booster\",\"star\":4.5,\"text\":\"Très bien ✓\"}";
        CryptLib crypt = new CryptLib();
        String first = crypt.encryptPlainTextWithRandomIV(plain, "secret key");
        String second = crypt.encryptPlainTextWithRandomIV(plain, "secret key");

        assertNotEquals(first, second);
        assertTrue(first.matches("[A-Za-z0-9+/=]+"));
        assertEquals(plain, new CryptLib().decryptCipherTextWithRandomIV(first, "secret key"));
        assertEquals(plain, crypt.decryptCipherTextWithRandomIV(second, "secret key"));

        try {
            assertNotEquals(plain, crypt.decryptCipherTextWithRandomIV(first, "other key"));
        } catch (GeneralSecurityException expected) {
            // a wrong key usually fails on the padding
        }
    }
}
