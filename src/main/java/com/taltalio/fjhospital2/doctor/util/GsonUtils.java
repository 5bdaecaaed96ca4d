/*
 * JSON conversion helpers, each building a fresh Gson that reads and writes dates as "yyyy-MM-dd
 * HH:mm:ss". A deep copy is made by a Java serialization round trip. No state is shared between
 * calls.
 */
package com.taltalio.fjhospital2.doctor.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class GsonUtils {

    /**
     * Returns null when src is null or when serialization fails. An IOException, which includes
     * NotSerializableException when src or anything it references is not Serializable, is caught
     * and printed, and null is returned.
     */
    public static Object deepCopy(Object src) {
        Object dest = null;
        if (src != null) {
            try {
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
                objOut.writeObject(src);
                objOut.close();
                ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
                ObjectInputStream objIn = new ObjectInputStream(byteIn);
                dest = objIn.readObject();
                objIn.close();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return dest;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        // The date pattern applies to java.util.Date fields, so "2020-01-02 03:04:05" parses into
        // a Date and not a string.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        return gson.fromJson(json, classOfT);
    }

    /**
     * A TypeToken keeps the generic element type that a plain Class cannot carry; an anonymous
     * subclass of TypeToken for List of some element type supplies it.
     */
    public static <T> List<T> fromJsonList(String json, TypeToken<List<T>> typeToken) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        return gson.fromJson(json, typeToken.getType());
    }

    /**
     * The map's value type comes only from the type argument and is not checked against T.
     */
    public static <T> Map<String, T> fromJsonMap(String json, Type type) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        return gson.fromJson(json, type);
    }

    public static String toJson(Object src) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        return gson.toJson(src);
    }

}
