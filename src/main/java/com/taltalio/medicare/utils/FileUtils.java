/*
 * Reads and writes key material and asset text. Key strings are written as raw UTF-8 text, and key
 * objects are written with Java serialization. PEM-style text files are parsed back into RSA
 * PrivateKey and PublicKey objects through KeyFactory. JSON text is read from the app's assets.
 * All methods are static and share no state, and each one opens and closes its own streams within
 * the call.
 */
package com.taltalio.medicare.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class FileUtils {

    /**
     * Writes keys[0] to path and keys[1] to path1 as UTF-8 bytes, replacing any existing content.
     * The nested finally blocks close the first stream even when opening the second file fails. An
     * array shorter than two throws only after both files have been created or truncated.
     */
    public static void wiriteKeyToFile(String path, String path1, String[] keys) throws IOException {
        FileOutputStream fs1 = new FileOutputStream(path);
        try {
            FileOutputStream fs2 = new FileOutputStream(path1);
            try {
                fs1.write(keys[0].getBytes("UTF-8"));
                fs2.write(keys[1].getBytes("UTF-8"));
            } finally {
                fs2.close();
            }
        } finally {
            fs1.close();
        }
    }

    /**
     * Serializes every element of objs into one file, in array order. Reading it back needs an
     * ObjectInputStream that calls readObject the same number of times. Any failure, including a
     * non-Serializable element, is rethrown unchecked.
     */
    public static void doObjToFile(String path, Object[] objs){
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            fos = new FileOutputStream(path);
            oos = new ObjectOutputStream(fos);
            for (int i = 0; i < objs.length; i++) {
                oos.writeObject(objs[i]);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                // Closing the ObjectOutputStream also closes the FileOutputStream beneath it, so
                // the raw stream is closed directly only when the object stream was never built.
                // Close errors are only printed.
                if (oos != null) {
                    oos.close();
                } else if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits key objects by type: each PrivateKey is serialized to path, each PublicKey to path1,
     * and elements of any other type are skipped. Both files are opened and get a serialization
     * header before the loop, so each file is written even when no key of its kind is present.
     */
    public static void doObjToFile(String path, String path1, Object[] objs){
        FileOutputStream fos = null;
        FileOutputStream fos2 = null;
        ObjectOutputStream oos = null;
        ObjectOutputStream oos2 = null;
        try {
            fos = new FileOutputStream(path);
            fos2 = new FileOutputStream(path1);
            oos = new ObjectOutputStream(fos);
            oos2 = new ObjectOutputStream(fos2);
            for (int i = 0; i < objs.length; i++) {
                if(objs[i] instanceof PublicKey)
                    oos2.writeObject(objs[i]);
                else if(objs[i] instanceof PrivateKey)
                    oos.writeObject(objs[i]);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                } else if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A separate try block lets the second file be closed even if closing the first one
            // throws.
            try {
                if (oos2 != null) {
                    oos2.close();
                } else if (fos2 != null) {
                    fos2.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses a text key file. Blank lines and lines starting with '-', such as BEGIN/END markers,
     * are dropped. The remaining lines are joined, each followed by a carriage return, and handed
     * to Base64.decode. The decoded bytes are read as a PKCS#8 RSA private key. For a file of
     * header, two body lines and footer, the decoded input is line1, CR, line2, CR.
     */
    public static PrivateKey getPrivateKey(String path) throws Exception{
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        StringBuffer str = null;
        String readLine = null;
            // The file is opened before the try, so a missing file throws FileNotFoundException
            // without reaching the finally block.
            fis = new FileInputStream(path);
        try {
            isr = new InputStreamReader(fis,"UTF-8");
            br = new BufferedReader(isr);
            str = new StringBuffer();
            while ((readLine = br.readLine()) != null) {
                if (readLine.isEmpty() || readLine.charAt(0) == '-') {
                    continue;
                } else {
                    str.append(readLine);
                    str.append('\r');
                }
            }
        } finally {
        fis.close();
        if (isr != null) isr.close();
        if (br != null) br.close();
        }
        // Decoding, key-spec and algorithm errors all propagate through the throws Exception
        // clause; nothing is caught here.
        PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(str.toString()));

        KeyFactory keyf = KeyFactory.getInstance("RSA");
        PrivateKey mPrivateKey = keyf.generatePrivate(priPKCS8);
        return mPrivateKey;
    }

    /**
     * Uses the same reading steps as getPrivateKey, but parses the decoded bytes as an X.509
     * SubjectPublicKeyInfo RSA public key.
     */
    public static PublicKey getPublicKey(String path) throws Exception{
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        StringBuffer str = null;
        String readLine = null;
            fis = new FileInputStream(path);
        try {
            isr = new InputStreamReader(fis,"UTF-8");
            br = new BufferedReader(isr);
            str = new StringBuffer();
            while ((readLine = br.readLine()) != null) {
                if (readLine.isEmpty() || readLine.charAt(0) == '-') {
                    continue;
                } else {
                    str.append(readLine);
                    str.append('\r');
                }
            }
        } finally {
        fis.close();
        if (isr != null) isr.close();
        if (br != null) br.close();
        }
        X509EncodedKeySpec pubX509 = new X509EncodedKeySpec(Base64.decode(str.toString()));
        KeyFactory keyf = KeyFactory.getInstance("RSA");
        PublicKey mPublicKey = keyf.generatePublic(pubX509);
        return mPublicKey;
    }

    /**
     * Reads the asset named fileName and returns its lines concatenated with the line breaks
     * removed, which keeps JSON content valid. The reader uses the default charset. On
     * IOException, including a missing asset, the error is printed and whatever was read so far is
     * returned, so a missing file yields an empty string.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            try {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                bf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
