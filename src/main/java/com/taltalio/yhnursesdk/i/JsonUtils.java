/*
 * Static helpers for JSON conversion with Gson and for deep copies through Java serialization.
 * Every JSON method builds a new Gson with the date pattern yyyy-MM-dd HH:mm:ss, so Date fields
 * must use that layout in both directions.
 */
package com.taltalio.yhnursesdk.i;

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

/**
 * JsonUtils
 */

public class JsonUtils {

    /**
     * Deep copy: writes the object to an in-memory byte stream and reads it back, so the object
     * and everything it references must be Serializable; otherwise the IOException is caught and
     * null is returned, as it is for null input.
     */
    public static Object copyObject(Object object) {
        Object objectCopy = null;
        try {
            if (object != null) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(bo);
                oos.writeObject(object);
                // Closing flushes the object stream's buffer, so toByteArray below holds the
                // complete serialized form.
                oos.close();
                ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bi);
                objectCopy = ois.readObject();
                ois.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        return objectCopy;

    }

    public static <T> T fromJson(String json, Class<T> clx) {
        // Gson returns null when json is null; a malformed string throws Gson's
        // JsonSyntaxException, which is not caught here.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(json, clx);
    }

    /**
     * The TypeToken carries the element type that a plain Class cannot, e.g. new
     * TypeToken<List<Foo>>(){} decodes each element as Foo rather than a generic map.
     */
    public static <T> List<T> fromJsonList(String json, TypeToken<List<T>> tt) {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(json, tt.getType());
    }

    /**
     * The Type must describe a Map with String keys; the result is cast to the return type without
     * any check.
     */
    public static <T> Map<String, T> fromJsonMap(String json, Type type) {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(json, type);
    }

    /**
     * Gson writes a null argument as the text null.
     */
    public static String toJson(Object object) {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(object);
    }

}
