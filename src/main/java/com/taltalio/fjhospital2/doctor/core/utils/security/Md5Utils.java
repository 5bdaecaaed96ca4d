/*
 * Computes lowercase hex MD5 digests of strings, byte arrays and files, and checks a string's
 * digest against an expected value. All hashing shares one MessageDigest created in the static
 * initialiser. For that reason md5Bytes and md5File are synchronized, and each ends with digest(),
 * which resets the instance for the next caller. md5Hex encodes the string as UTF-8 before
 * hashing, and verifyMd5 and verifySign both compare its result with equals.
 */
package com.taltalio.fjhospital2.doctor.core.utils.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类。
 */

public class Md5Utils {

    /**
     * Maps each 4-bit value 0 to 15 to its lowercase hex character.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Shared by every hash call; it holds running state between update and digest, so only the
     * synchronized methods touch it.
     */
    private static MessageDigest digest;

    static {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {

        }

    }

    private static void appendHexByte(byte b, StringBuffer buffer) {
        // Example: for byte 0xA7, masking with 0xf0 before the shift drops the sign extension of
        // the negative byte, giving 10 ('a'); the low nibble gives 7, so the output is "a7".
        buffer.append(HEX_DIGITS[(b & 0xf0) >> 4]);
        buffer.append(HEX_DIGITS[b & 0x0f]);
    }

    private static String toHex(byte[] bytes) {
        return toHexRange(bytes, 0, bytes.length);
    }

    private static String toHexRange(byte[] bytes, int start, int length) {
        // Two hex characters per byte, so a 16-byte MD5 digest becomes a 32-character string.
        StringBuffer buffer = new StringBuffer(length * 2);
        int end = start + length;
        for (int i = start; i < end; i++) {
            appendHexByte(bytes[i], buffer);
        }
        return buffer.toString();
    }

    public static boolean verifyMd5(String str, String md5PwdStr) {
        String s = md5Hex(str);
        // The comparison is case-sensitive, so the expected value must be lowercase hex.
        return s.equals(md5PwdStr);
    }

    public static synchronized String md5File(File file) throws IOException {
        FileInputStream in = null;
        String md5 = null;
        try {
            in = new FileInputStream(file);
            FileChannel ch = in.getChannel();
            long fileSize = file.length();
            // One memory mapping cannot exceed Integer.MAX_VALUE bytes, so larger files return
            // null without being hashed.
            if (fileSize > 2147483647L) {
                return md5;
            }
            MappedByteBuffer byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0, fileSize);
            digest.update(byteBuffer);
            md5 = toHex(digest.digest());
        } catch (Exception e) {
            // Clears any partial update so a failed file does not corrupt the next caller's hash.
            digest.reset();
            e.printStackTrace();
        } finally {
            if (in != null) {
                in.close();
            }
        }
        // Null means the file was too large or reading failed; only close can raise IOException to
        // the caller.
        return md5;
    }

    public static String md5Hex(String str) {
        try {
            return md5Bytes(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static synchronized String md5Bytes(byte[] bytes) {
        // digest() finishes the hash and resets the shared instance, so calls do not leak into one
        // another.
        digest.update(bytes);
        return toHex(digest.digest());
    }

    /**
     * md5加密demo
     */
    public static void timeMd5Sample(String[] args) throws IOException {
        // Times one hash of a sample request string; integer division by 1000 prints whole
        // seconds, so a fast run shows 0s.
        long beginTime = System.currentTimeMillis();
        String reqsignmd5 = md5Hex("bankCardNo=6200000000000000000"
                + "&bankCardType=01" + "&bankHolderIdNo=110000000000000000"
                + "&bankHolderName=张三" + "&bankPhoneNo=13800000000"
                + "&bankType=0001" + "&flagTime=201505141753"
                + "&mId=0000000000" + "&outTradeNo=yjy201505141753897"
                + "&service=quickPayTradeSMS"
                + "&tn=8tx3174aqhf6u8wx016dgydhevwkxz20150514192251"
                + "&totalAmt=1.0" + "&tranAmt=1.0");
        long endTime = System.currentTimeMillis();
        System.out.println("md5:" + reqsignmd5);
        System.out.println("time:" + (endTime - beginTime) / 1000 + "s");
    }

    public static boolean verifySign(String str, String sign){
        // Same check as verifyMd5: the UTF-8 MD5 hex of str must equal sign exactly.
        String mySign = md5Hex(str);
        return mySign.equals(sign);
    }
}
