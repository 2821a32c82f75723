package app.util;

import com.google.gson.Gson;

import okhttp3.Response;

/**
 * Parses a JSON response body with Gson. The body is read through a peek, so it stays open for a
 * later reader (a callback's own convertResponse may still read it).
 */
public final class ResponseParser {
    private static final Gson GSON = new Gson();

    private ResponseParser() {
    }

    /**
     * Returns null when the body is missing or is not JSON of that shape.
     */
    public static <T> T parse(Response response, Class<T> type) {
        try {
            // peekBody copies up to that many bytes and leaves the response body unread.
            return GSON.fromJson(response.peekBody(Long.MAX_VALUE).string(), type);
        } catch (Exception e) {
            // Any failure, whether reading the body or JSON syntax, yields null.
            return null;
        }
    }
}
