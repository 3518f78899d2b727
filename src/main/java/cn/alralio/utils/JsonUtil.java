/*
 * Reads typed values from a fastjson object, falling back to a caller-given default when the
 * object is null or lacks the key. Each getter follows one pattern: containsKey chooses between
 * the default and fastjson's own typed getter. A key that is present but maps to null therefore
 * goes to that getter and is not replaced by the default.
 */
package cn.alralio.utils;

import com.alibaba.fastjson.JSONObject;

/**
 * ues: json操作相关函数的集合
 */
public class JsonUtil {
    /**
     * Example: with nullVal 5, a null json or a json without the key returns 5, while {"size":
     * null} returns whatever getIntValue gives for null, since the key exists.
     */
    public static int getIntValue(JSONObject json, String key,int nullVal) {
        if(json != null && json.containsKey(key)) {
            return json.getIntValue(key);
        } else {
            return nullVal;
        }
    }

    public static byte getByteValue(JSONObject json, String key,byte nullVal) {
        if(json != null && json.containsKey(key)) {
            return json.getByteValue(key);
        } else {
            return nullVal;
        }
    }

    public static boolean getBooleanValue(JSONObject json, String key,boolean nullVal) {
        if(json != null && json.containsKey(key)) {
            return json.getBooleanValue(key);
        } else {
            return nullVal;
        }
    }

    public static long getLongValue(JSONObject json, String key,long nullVal) {
        if(json != null && json.containsKey(key)) {
            return json.getLongValue(key);
        } else {
            return nullVal;
        }
    }

    public static float getFloatValue(JSONObject json, String key,float nullVal) {
        if(json != null && json.containsKey(key)) {
            return json.getFloatValue(key);
        } else {
            return nullVal;
        }
    }

    public static double getDoubleValue(JSONObject json, String key,double nullVal) {
        if(json != null && json.containsKey(key)) {
            return json.getDoubleValue(key);
        } else {
            return nullVal;
        }
    }

    public static short getShortValue(JSONObject json, String key,short nullVal) {
        if(json != null && json.containsKey(key)) {
            return json.getShortValue(key);
        } else {
            return nullVal;
        }
    }

    /**
     * A present key holding null yields null even when nullVal is non-null; a non-string value
     * comes back in fastjson's string form.
     */
    public static String getString(JSONObject json, String key,String nullVal) {
        if(json != null && json.containsKey(key)) {
            return json.getString(key);
        } else {
            return nullVal;
        }
    }

    /**
     * The default is used only when the key is absent; otherwise the bytes are whatever fastjson
     * derives from the stored value.
     */
    public static byte[] getBytes(JSONObject json, String key,byte[] nullVal) {
        if(json != null && json.containsKey(key)) {
            return json.getBytes(key);
        } else {
            return nullVal;
        }
    }


}
