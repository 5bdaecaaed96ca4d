/*
 * Blocking HTTP helpers built on HttpURLConnection; NetRequest calls them from a background
 * thread. get returns the body as a string and getByte returns it as bytes, each with its own
 * timeouts, and both return null on a non-200 status or any exception. postRequest sends a JSON
 * body; it throws on I/O errors and returns an empty string for a non-200 status. Each method
 * disconnects its connection in a finally block.
 */
package com.taltalio.medicare.net;

import android.accounts.NetworkErrorException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtils {


    /**
     * get请求，传输字符串形式参数
     *
     * @param url  网址
     * @return
     */
    public static String get(String url) {
        HttpURLConnection connection = null;
        String str = "";
        try {
            // Any failure from here on, including the status exception below, is caught and
            // becomes a null return.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setReadTimeout(30000);// 设置超时时间
            connection.setConnectTimeout(30000);
            // getResponseCode sends the request and waits for the status, within the 30-second
            // timeouts.
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                str = getStringFromInputStream(connection.getInputStream());
            } else {
                // 用异常来处理状态码为异常的情况
                throw new NetworkErrorException("response status is " + responseCode);
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

    }

    /**
     * get请求，返回字节数组
     *
     * @param url  网址
     * @return
     */
    public static byte[] getByte(String url) {
        HttpURLConnection connection = null;
        byte[] b = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            // Uses 10-second timeouts, shorter than the 30 seconds in get.
            connection.setReadTimeout(10000);// 设置超时时间
            connection.setConnectTimeout(10000);
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                b = InputStreamUtils.InputStreamTOByte(connection.getInputStream());
            } else {
                // 用异常来处理状态码为异常的情况
                throw new NetworkErrorException("response status is " + responseCode);
            }
            return b;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

    }


    /**
     * Copies the stream into memory in 1024-byte chunks and closes the input; toString decodes the
     * bytes with the platform default charset.
     */
    private static String getStringFromInputStream(InputStream is) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        //流转换到字节输出流中
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = is.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }

        //关流
        is.close();
        //将字节输出流转换成字符串
        String html = os.toString();
        os.close();
        return html;
    }

    /**
     * 向指定URL发送POST方法的请求
     *
     * @param url   请求的url
     * @param param 请求的参数，将json字符串post至url
     * @return url所代表远程资源的响应
     * @throws Exception
     */

    public static String postRequest(String url, String param) throws Exception {

        URL httpUrl = new URL(url);
        HttpURLConnection connection = null;
        OutputStream wr = null;
        BufferedReader in = null;
        InputStream rd = null;
        try {
            connection = (HttpURLConnection) httpUrl.openConnection();
            // Connecting may take up to 60 seconds and each read up to 90.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(90000);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json");

            connection.setRequestMethod("POST");

            connection.setDoOutput(true);
            connection.setDoInput(true);

            wr = connection.getOutputStream();
            // The JSON body is always encoded as UTF-8, the same charset used to decode the reply.
            wr.write(param.getBytes("UTF-8"));
            int code = connection.getResponseCode();
            String result = "";
            // Any status other than 200 returns an empty string without reading the body.
            if (code == 200) {
                rd = connection.getInputStream();
                in = new BufferedReader(new InputStreamReader(rd, "UTF-8"));
                String lines;
                // readLine drops line breaks, so a reply of several lines comes back joined into
                // one line.
                while ((lines = in.readLine()) != null) {
                    result += lines;
                }
            }

            return result;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Cleanup runs on success and on failure; errors while closing the streams are printed
            // and not thrown.
            if (connection != null) {
                connection.disconnect();
            }
            try {
                if (wr != null) {
                    wr.flush();
                    wr.close();
                }
                if (rd != null) {
                    rd.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

}
