/*
 * Turns UTF-8 strings into self-contained Base64 tokens and back with a key text. Encryption and
 * decryption each hash the key through secretKey, re-initialise the single Cipher held by the
 * instance and run doFinal. Cipher and digest state is shared across calls, so calls on one
 * instance must not overlap.
 */
package com.ralrobex.phone.booster.extra;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256/CBC/PKCS5 with the SHA-256 of the key text as key. Each encryption draws a fresh 16-byte
 * IV and outputs Base64 (no line breaks) of IV followed by cipher text; decryption reads the IV back
 * from the front.
 */
public class CryptLib {
    /**
     * AES works on 16-byte blocks, so the IV, and the prefix that carries it, is one block long.
     */
    private static final int IV_LENGTH = 16;
    private final Cipher cipher;
    private final MessageDigest digest;
    private final SecureRandom random = new SecureRandom();

    public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        digest = MessageDigest.getInstance("SHA-256");
    }

    public String encryptPlainTextWithRandomIV(String plainText, String key) throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV per call makes the same text under the same key encrypt to a different token
        // each time.
        random.nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
        // Output size is IV plus padded cipher text: a 5-byte text pads to 16 bytes, giving 32
        // bytes and 44 Base64 characters.
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decryptCipherTextWithRandomIV(String cipherText, String key) throws GeneralSecurityException, UnsupportedEncodingException {
        byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
        // A token must hold the IV plus at least one byte of cipher text; 16 bytes or fewer are
        // rejected here. A wrong key usually fails later, as a padding error from doFinal.
        if (in.length <= IV_LENGTH) {
            throw new GeneralSecurityException("cipher text too short");
        }
        IvParameterSpec iv = new IvParameterSpec(Arrays.copyOfRange(in, 0, IV_LENGTH));
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), iv);
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), "UTF-8");
    }

    private SecretKeySpec secretKey(String key) throws UnsupportedEncodingException {
        // SHA-256 always yields 32 bytes, so any key text length gives an AES-256 key.
        return new SecretKeySpec(digest.digest(key.getBytes("UTF-8")), "AES");
    }
}
