package com.taltalio.medicare.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamUtils {

    /**
     * 将InputStream转换成byte数组
     */
    public static byte[] InputStreamTOByte(InputStream in) throws IOException {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] data = new byte[4096];
        int count;
        while ((count = in.read(data, 0, data.length)) != -1) {
            outStream.write(data, 0, count);
        }
        return outStream.toByteArray();
    }
}
