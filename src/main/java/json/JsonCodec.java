package json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * The app's JSON codec, Gson underneath: the class comes before the text in fromJson, and the short
 * names (b, c, g) are the forms the stores call. A field's key is its @SerializedName, else its
 * JsonKey / JsonField annotation, else its name. A text that isn't valid JSON throws JsonParseException.
 */
public class JsonCodec {
    private static final FieldNamingStrategy KEYS = JsonCodec::keyOf;
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(KEYS).create();

    private static String keyOf(Field f) {
        if (f.isAnnotationPresent(JsonKey.class)) return f.getAnnotation(JsonKey.class).value();
        if (f.isAnnotationPresent(annotation.JsonKey.class)) return f.getAnnotation(annotation.JsonKey.class).value();
        if (f.isAnnotationPresent(JsonField.class)) return f.getAnnotation(JsonField.class).value();
        if (f.isAnnotationPresent(jsonmapping.JsonField.class)) return f.getAnnotation(jsonmapping.JsonField.class).value();
        return f.getName();
    }

    public <T> T fromJson(Class<T> cls, String json) {
        try {
            return GSON.fromJson(json, cls);
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonParseException(e);
        }
    }

    public <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonParseException(e);
        }
    }

    public String toJson(Object value) {
        return GSON.toJson(value);
    }

    public <T> T b(Class<T> cls, String json) {
        return fromJson(cls, json);
    }

    public <T> T c(String json, Type type) {
        return fromJson(json, type);
    }

    public String g(Object value) {
        return toJson(value);
    }
}
