/*
 * Reads and writes key material and cached objects on disk. RSA keys are read from Base64 text
 * files, PKCS#8 for private keys and X.509 for public keys, after readKeyBody drops blank and
 * dash-led lines. Java serialization writes key objects, object arrays and single cache objects,
 * and readCache reads one object back. writeKeyObjects, writeObjects, readCache and writeCache
 * print and swallow exceptions, while the key readers and writeKeyStrings let them propagate.
 * Streams are released through closeAll in finally blocks.
 */
package com.taltalio.fjhospital2.doctor.core.utils.security;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * 安全文件帮助类。
 */
public class SecurityFileUtils {

    /**
     * A null array and null entries are skipped; a failed close is printed and does not stop the
     * remaining closes.
     */
    public static void closeAll(Closeable... closes) {
        if (closes == null) {
            return;
        }
        for (Closeable c : closes) {
            try {
                if(c!=null){
                    c.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void writeKeyObjects(String privateKeyFileName, String publicKeyFileName, Object[] objs) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        FileOutputStream fos2 = null;
        ObjectOutputStream oos2 = null;
        try {
            // 秘钥对象转换为文件
            fos = new FileOutputStream(privateKeyFileName);
            fos2 = new FileOutputStream(publicKeyFileName);
            oos = new ObjectOutputStream(fos);
            oos2 = new ObjectOutputStream(fos2);
            // Public keys go to the public file and private keys to the private file; other
            // objects are ignored. Both files are created or truncated even when no key of that
            // type is present.
            for (int i = 0; i < objs.length; i++) {
                if (objs[i] instanceof PublicKey) {
                    oos2.writeObject(objs[i]);
                } else if (objs[i] instanceof PrivateKey) {
                    oos.writeObject(objs[i]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Object streams are closed before their file streams, so any buffered object data is
            // flushed first.
            closeAll(oos, oos2, fos, fos2);
        }
    }

    public static void writeObjects(String fileName, Object[] objs) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // 秘钥对象转换为文件
            fos = new FileOutputStream(fileName);
            oos = new ObjectOutputStream(fos);
            for (int i = 0; i < objs.length; i++) {
                // All objects go into one stream in array order, so a reader must read them back
                // in that order.
                oos.writeObject(objs[i]);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeAll(oos);
        }
    }

    public static PrivateKey readPrivateKey(String keyFilename) throws Exception {
        // The key body is Base64-decoded as a PKCS#8 private key, and the key factory is fixed to
        // RSA.
        PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Codec.decode(readKeyBody(keyFilename)));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(priPKCS8);
        return privateKey;
    }

    /**
     * The key file's lines without blank lines and the "-----" armour lines, each ended by '\r'.
     */
    private static String readKeyBody(String keyFilename) throws IOException {
        FileInputStream fis = new FileInputStream(keyFilename);
        StringBuffer sb = new StringBuffer();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Any line starting with '-' is dropped, which removes "-----BEGIN ...-----" style
                // armour but also any other dash-led line.
                if (line.length() == 0 || line.charAt(0) == '-') continue;
                sb.append(line);
                sb.append('\r');
            }
        } finally {
            closeAll(fis);
        }
        return sb.toString();
    }

    public static PublicKey readPublicKey(String keyFilename) throws Exception {
        X509EncodedKeySpec pubX509KeySpec = new X509EncodedKeySpec(Base64Codec.decode(readKeyBody(keyFilename)));
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey pubKey = keyFactory.generatePublic(pubX509KeySpec);
        return pubKey;
    }

    /**
     * Returns null when the directory or file is missing or deserialisation fails; otherwise
     * returns the first object in the file.
     */
    public static Object readCache(File cacheDir, String cacheFileName) {
        if (cacheDir.exists()) {
            File f = new File(cacheDir.getAbsolutePath(), cacheFileName);
            if (f.exists()) {
                ObjectInputStream oin = null;
                try {
                    oin = new ObjectInputStream(new FileInputStream(f));
                    return oin.readObject();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    closeAll(oin);
                }
            }
        }
        return null;
    }

    public static void writeKeyStrings(String privateKeyFileName, String publicKeyFileName, String[] keys) throws IOException {
        // 秘钥对象转换为文件
        FileOutputStream fos = null, fos2 = null;
        try {
            fos = new FileOutputStream(privateKeyFileName);
            fos2 = new FileOutputStream(publicKeyFileName);
            // keys[0] is written to the private key file and keys[1] to the public key file as
            // UTF-8; an array with fewer than two elements throws ArrayIndexOutOfBoundsException.
            fos.write(keys[0].getBytes("UTF-8"));
            fos2.write(keys[1].getBytes("UTF-8"));
            fos.close();
            fos2.close();
        } finally {
            closeAll(fos, fos2);
        }
    }

    public static void writeCache(File cacheDir, String cacheFileName, Object obj) {
        ObjectOutputStream oos = null;
        try {
            if (!cacheDir.exists()) {
                // mkdir creates only the last path level, so the parent of cacheDir must already
                // exist for the write below to succeed.
                cacheDir.mkdir();
            }
            File f = new File(cacheDir.getAbsolutePath(), cacheFileName);
            if (!f.exists()) {
                f.createNewFile();
            }
            // The file is truncated on open, so the cache holds only the most recently written
            // object.
            oos = new ObjectOutputStream(new FileOutputStream(f));
            oos.writeObject(obj);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeAll(oos);
        }
    }
}
