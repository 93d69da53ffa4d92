/*
 * Converts objects to and from JSON with Gson and logs and absorbs every error. toJson returns an
 * empty string on failure, and fromJson returns null for empty input or a parse error.
 * fromJsonList parses an array into generic values, then re-serializes each element and sends it
 * through fromJson to get the requested class.
 */
package com.torritor.sellers.gson;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class JsonUtils {

    /**
     * Uses a default Gson, so HTML characters are escaped and null fields are left out, unlike the
     * builders in the parse methods.
     */
    public static String toJson(Object src){
        Gson gson = new Gson();
        try {
            String json = gson.toJson(src);
            return json;
        } catch (Exception e) {
            Log.i("转换成JSON错误!", "exception:" + e.getMessage());
            return "";
        }
    }

    /**
     * Returns null both for empty input and for a parse failure. The result has the type of the
     * given class.
     */
    public static <T> T fromJson(String json, Class<T> clazz){
        if(StringUtils.isEmpty(json)){
            return null;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
        // The exact text "data":false becomes "data":null, so an object-typed data field doesn't
        // fail on false. For example, {"code":0,"data":false} becomes {"code":0,"data":null}. A
        // version with spaces around the colon is not matched.
        String json2 = json.replaceAll("\"data\":false", "\"data\":null");
        try {
            return gson.fromJson(json2, clazz);
        } catch (Exception e) {
            Log.i("JSON 解析错误!", "exception:" + e.getMessage() + clazz);
            return null;
        }
    }

    /**
     * Input that parses to null or to an empty array gives an empty list, and a failure of the
     * outer parse gives null. An element that fails alone becomes a null entry, because fromJson
     * returns null.
     */
    public static ArrayList fromJsonList(String json, Class clazz){
        Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
        ArrayList result = new ArrayList();
        try {
            ArrayList<Object> list = gson.fromJson(json, new TypeToken<List<Object>>() {
            }.getType());
            if(list == null || list.isEmpty()){
                return result;
            }
            for (int i = 0; i < list.size(); i++) {
                result.add(fromJson(gson.toJson(list.get(i)), clazz));
            }


        } catch (Exception e) {
            Log.i("JSON 解析错误!", "exception:" + e.getMessage());
            return null;
        }
        return result;
    }
}
