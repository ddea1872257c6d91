/*
 * Wraps one shared Gson instance so callers can turn an object into JSON text and back, either
 * into a plain class or, through a TypeToken, into a generic type such as a list.
 */
package com.music.player.freemusic.onlineofflinemusic.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }
}
