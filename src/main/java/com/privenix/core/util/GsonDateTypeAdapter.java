package com.privenix.core.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Reads Gson dates from "yyyy-MM-dd HH:mm:ss" text.
 */
public class GsonDateTypeAdapter implements JsonDeserializer<Date> {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * "" gives null; other text that is not such a date fails.
     */
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String text = json.getAsString();
        if (text.isEmpty()) {
            return null;
        }
        Date date = DateUtil.parseString(text, PATTERN);
        if (date == null) {
            throw new JsonParseException("Unparseable date: " + text);
        }
        return date;
    }
}
