/*
 * Encrypts and decrypts strings by a mode name. For AES and DES, a working key is first made by
 * encrypting appSecret with appId, and that key is then applied to the payload. For RSA, a key is
 * read from a file through SecurityFileUtils and the ciphertext is carried as Base64. A null,
 * empty, Plain or unrecognised mode name returns the input unchanged. The encrypt and decrypt
 * paths derive their keys the same way.
 */
package com.taltalio.fjhospital2.doctor.core.utils.security;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * 包含加密解密算法类。
 */
public class CryptoUtils {

    public static String decrypt(String inStr, String encType, String appSecret, String appId) throws Exception {
        // The mode is matched against the toString of the EncType constants with equals, so the
        // name must match exactly, including case.
        if (encType != null && !"".equals(encType) && !EncType.Plain.toString().equals(encType)) {
            if (EncType.AES.toString().equals(encType)) { // AES 加密
                return aesDecrypt(inStr, appSecret, appId);
            } else if (EncType.DES.toString().equals(encType)) { // DES 加密
                return desDecrypt(inStr, appSecret, appId);
            }
        }
        // Null, empty, Plain and any unrecognised mode name all land here and get the input back
        // as is.
        return inStr;
    }

    public static String aesDecrypt(String inStr, String appSecret, String appId) throws Exception {
        // The AES key is appSecret encrypted under appId, so any side holding the same secret and
        // id derives the same key.
        String key = AesCipher.encrypt(appSecret, appId);
        return AesCipher.decrypt(inStr, key);
    }

    public static String desDecrypt(String inStr, String appSecret, String appId) throws Exception {
        // Only the first 8 characters of appId feed the derivation, and only the first 8
        // characters of its output become the DES key; an appId shorter than 8 characters makes
        // substring throw StringIndexOutOfBoundsException.
        String secretKey = DesCipher.encrypt(appSecret, appId.substring(0, 8));
        String key = secretKey.substring(0, 8);
        // Restores '+' characters of the Base64 text that URL form decoding turns into spaces.
        inStr = inStr.replace(" ", "+");
        return DesCipher.decrypt(inStr, key);
    }

    /**
     * RSA解密
     */
    public static String rsaDecrypt(String inStr, String keyFileName) throws Exception {
        PrivateKey prvKey = SecurityFileUtils.readPrivateKey(keyFileName);
        // The transformation is just the key's algorithm name, so the provider's default mode and
        // padding for it apply.
        Cipher cipher = Cipher.getInstance(prvKey.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, prvKey);
        byte[] outBytes = cipher.doFinal(Base64Codec.decode(inStr));

        return new String(outBytes, "UTF-8");
    }

    /**
     * 加密
     */
    public static String encrypt(String inStr, String encType, String appSecret, String appId) throws Exception {
        if (encType != null && !"".equals(encType) && !EncType.Plain.toString().equals(encType)) {
            if (EncType.AES.toString().equals(encType)) { // AES 加密
                return aesEncrypt(inStr, appSecret, appId);
            } else if (EncType.DES.toString().equals(encType)) { // DES 加密
                return desEncrypt(inStr, appSecret, appId);
            }
        }
        return inStr;
    }

    /**
     * AES加密
     */
    public static String aesEncrypt(String inStr, String appSecret, String appId) throws Exception {
        String key = AesCipher.encrypt(appSecret, appId);
        return AesCipher.encrypt(inStr, key);
    }

    /**
     * DES加密
     */
    public static String desEncrypt(String inStr, String appSecret, String appId) throws Exception {
        // Same key derivation as desDecrypt; unlike that path, no space-to-plus replacement is
        // needed here.
        String secretKey = DesCipher.encrypt(appSecret, appId.substring(0, 8));
        String key = secretKey.substring(0, 8);
        return DesCipher.encrypt(inStr, key);
    }

    /**
     * RSA加密
     */
    public static String rsaEncrypt(String inStr, String keyFileName) throws Exception {
        PublicKey pubKey = SecurityFileUtils.readPublicKey(keyFileName);
        Cipher cipher = Cipher.getInstance(pubKey.getAlgorithm());
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        // A single doFinal call means the UTF-8 bytes must fit in one RSA block for the key size,
        // or the call throws.
        byte[] outBytes = cipher.doFinal(inStr.getBytes("UTF-8"));

        return new String(Base64Codec.encode(outBytes));
    }
}
