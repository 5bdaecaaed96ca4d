/*
 * Turns nested parameter values into plain text for building signature strings. flattenParams
 * expands maps, JSONObjects and lists into bracketed keys such as a[b] and a[0]. toSafeString
 * returns strings as they are and serialises other values as JSON, with map keys sorted at every
 * level. The private helpers sortParams, normalizeJsonArray and toJsonArray call one another,
 * copying nested data into TreeMaps and new JSONArrays before fastjson writes it. Objects whose
 * class lies under the SDK domain package prefix are first turned into a JSON tree and then
 * handled like maps.
 */
package com.taltalio.fjhospital2.doctor.core.utils.security;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * JSON工具类。
 */
public class JsonUtils {

    /**
     * 将Map对象扁平化map
     */
    @Deprecated
    public static Map<String, String> flattenParams(Map<String, Object> params) {
        // A null map yields an empty result rather than null.
        if (params == null) {
            return new HashMap<String, String>();
        }

        // Example: {a: {b: 1, c: ArrayList[x, y]}} becomes a[b]=1, a[c][0]=x, a[c][1]=y, because
        // each container level is rewritten into bracketed keys and passed to a recursive call.
        Map<String, String> flatParams = new HashMap<String, String>();
        for (Map.Entry<String, Object> p : params.entrySet()) {
            String key = p.getKey();
            Object value = p.getValue();
            if (value instanceof Map) {
                Map<String, Object> vm = new HashMap<String, Object>();
                Map<String, Object> valueMap = (Map) value;
                for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
                    // A child key is appended in brackets to its parent key, so the nesting depth
                    // shows in the key text.
                    vm.put(String.format("%s[%s]", key, entry.getKey()), entry.getValue());
                }
                flatParams.putAll(flattenParams(vm));
            } else if (value instanceof JSONObject) {
                Map<String, Object> vm = new HashMap<String, Object>();
                JSONObject valueMap = (JSONObject) value;
                for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
                    vm.put(String.format("%s[%s]", key, entry.getKey()), entry.getValue());
                }
                flatParams.putAll(flattenParams(vm));
            } else if (value instanceof ArrayList) {
                ArrayList<Object> ala = (ArrayList<Object>) value;
                int listLength = ala.size();
                Map<String, Object> vm = new HashMap<String, Object>();
                for (int i = 0; i < listLength; i++) {
                    vm.put(String.format("%s[%d]", key, i), ala.get(i));
                }
                flatParams.putAll(flattenParams(vm));
            } else if (value instanceof JSONArray) {
                JSONArray ala = (JSONArray) value;
                int listLength = ala.size();
                Map<String, Object> vm = new HashMap<String, Object>();
                for (int i = 0; i < listLength; i++) {
                    vm.put(String.format("%s[%d]", key, i), ala.get(i));
                }
                flatParams.putAll(flattenParams(vm));
            } else if ("".equals(value)) {
                flatParams.put(key, "");
            } else if (value == null) {
                flatParams.put(key, "");
            } else if (value.getClass().getPackage().getName().startsWith("com.ylzinfo.onepay.sdk.domain")) {
                flatParams.putAll(flattenParams(Collections.singletonMap(key, JSONObject.toJSON(value))));
            } else {
                // Any other value is stored through toString; for example, the Integer 1 becomes
                // "1".
                flatParams.put(key, value.toString());
            }
        }
        return flatParams;
    }

    /**
     * Any non-null value that is not a String makes the cast throw ClassCastException.
     */
    public static String asStringOrEmpty(Object obj) {
        return obj == null ? "" : (String) obj;
    }

    /**
     * A null argument is not an instance of String, so it goes to serializeValue and comes back as
     * null rather than "".
     */
    public static String toSafeString(Object obj) {
        if (obj instanceof String) {
            return asStringOrEmpty(obj);
        } else {
            return serializeValue(obj);
        }
    }

    @SuppressWarnings("unchecked")
    private static JSONArray normalizeJsonArray(JSONArray jarr) {
        // A null or empty array becomes null, not an empty array, so its slot in the parent holds
        // null.
        if (jarr == null || jarr.size() == 0) {
            return null;
        }

        // Elements are copied at the same index; map elements are rebuilt as sorted maps through
        // sortParams, and list elements are normalised recursively.
        JSONArray jo = new JSONArray();
        for (int i = 0, len = jarr.size(); i < len; i++) {
            Object obj = jarr.get(i);
            if (obj instanceof Map) {
                Map<String, Object> vm = new TreeMap<String, Object>();
                Map<String, Object> valueMap = (Map<String, Object>) obj;
                for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
                    vm.put(entry.getKey(), entry.getValue());
                }
                jo.add(i, sortParams(vm));
            } else if (obj instanceof JSONObject) {
                Map<String, Object> vm = new TreeMap<String, Object>();
                JSONObject valueMap = (JSONObject) obj;
                for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
                    vm.put(entry.getKey(), entry.getValue());
                }
                jo.add(i, sortParams(vm));
            } else if (obj instanceof ArrayList) {
                jo.add(i, toJsonArray((ArrayList<Object>)obj));
            } else if (obj instanceof JSONArray) {
                jo.add(i, normalizeJsonArray((JSONArray) obj));
            } else if (obj instanceof String) {
                if(obj.getClass().getPackage().getName().startsWith("com.ylzinfo.onepay.sdk.domain")){
                    jo.add(i, sortParams(null));
                }else{
                    jo.add(i, obj.toString());
                }
            } else {
                // Other element types are stored as Gson JSON text; for example, the Integer 5
                // becomes the string "5", and a bean becomes one JSON string instead of a nested
                // object.
                jo.add(i, new Gson().toJson(obj));
            }
        }
        return jo;
    }

    /**
     * Returns null for null input; otherwise returns JSON for containers and toString for scalars.
     */
    private static String serializeValue(Object value) {
        String valueJson = null;

        if ((value instanceof Map)) {
            Map<String, Object> vm = new TreeMap<String, Object>();
            Map<String, Object> valueMap = (Map) value;
            for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
                vm.put(entry.getKey(), entry.getValue());
            }
            // Example: {b: 1, a: 2} serialises as {"a":"2","b":"1"}, because sortParams orders
            // keys in a TreeMap and turns scalars into strings.
            valueJson = JSONObject.toJSONString(sortParams(vm));
        } else if (value instanceof JSONObject) {
            Map<String, Object> vm = new TreeMap<String, Object>();
            JSONObject valueMap = (JSONObject) value;
            for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
                vm.put(entry.getKey(), entry.getValue());
            }
            valueJson = JSONObject.toJSONString(sortParams(vm));
        } else if (value instanceof ArrayList) {
            valueJson = JSONObject.toJSONString(toJsonArray((ArrayList<Object>) value));
        } else if (value instanceof JSONArray) {
            valueJson = JSONObject.toJSONString(normalizeJsonArray((JSONArray) value));
        } else{
            if(value!=null && value.getClass().getPackage().getName().startsWith("com.ylzinfo.onepay.sdk.domain")){
               // The converted JSON tree is fed back into this method, so it takes one of the
               // container branches above.
               valueJson = serializeValue(JSONObject.toJSON(value));
            }else if (value != null) {
                valueJson = value.toString();
            }
        }
        return valueJson;
    }

    /**
     * Copies the list into a JSONArray so normalizeJsonArray can process it; an empty or null list
     * gives null.
     */
    private static JSONArray toJsonArray(ArrayList<?> js) {
        if (js == null || js.size() == 0) {
            return null;
        }

        JSONArray jo = new JSONArray();
        for (int i = 0, len = js.size(); i < len; i++) {
            jo.add(i, js.get(i));
        }
        return normalizeJsonArray(jo);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sortParams(Map<String, Object> params) {
        if (params == null) {
            return new TreeMap<String, Object>();
        }

        Map<String, Object> hashMap = new TreeMap<String, Object>();
        for (Map.Entry<String, Object> p : params.entrySet()) {
            String key = p.getKey();
            Object value = p.getValue();
            if (value instanceof Map) {
                Map<String, Object> vm = new TreeMap<String, Object>();
                Map<String, Object> valueMap = (Map<String, Object>) value;
                for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
                    vm.put(entry.getKey(), entry.getValue());
                }
                hashMap.put(key, sortParams(vm));
            } else if (value instanceof JSONObject) {
                Map<String, Object> vm = new TreeMap<String, Object>();
                JSONObject valueMap = (JSONObject) value;
                for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
                    vm.put(entry.getKey(), entry.getValue());
                }
                hashMap.put(key, sortParams(vm));
            } else if (value instanceof ArrayList) {
                hashMap.put(key, toJsonArray((ArrayList<Object>)value));
            } else if (value instanceof JSONArray) {
                hashMap.put(key, normalizeJsonArray((JSONArray) value));
            } else if ("".equals(value)) {
                // ignore
            } else if (value == null) {
                // ignore
            } else {
                if(value.getClass().getPackage().getName().startsWith("com.ylzinfo.onepay.sdk.domain")){
                    // The cast assumes JSONObject.toJSON returns a Map for these objects.
                    hashMap.put(key, sortParams((Map<String, Object>) JSONObject.toJSON(value)));
                }else{
                    hashMap.put(key, value.toString());
                }
            }
        }
        return hashMap;
    }
}
