package com.privenix.core.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Gson dates as "yyyy-MM-dd HH:mm:ss" text; epoch milliseconds are read as well.
 */
public class GsonDateTypeAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(DateUtil.formatDate(src, PATTERN));
    }

    /**
     * "" gives null; other text that is not such a date fails.
     */
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            return new Date(primitive.getAsLong());
        }
        String text = primitive.getAsString();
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
