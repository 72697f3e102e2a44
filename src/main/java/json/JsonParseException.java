package json;

/** JsonCodec's failure for a text that isn't valid JSON for the asked type. */
public class JsonParseException extends RuntimeException {
    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
