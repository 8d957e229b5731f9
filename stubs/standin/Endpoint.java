package standin;

/**
 * Part of the app server's stand-in: one API path. What it returns becomes the "msg" of a code 0
 * answer: a String goes as a JSON string, a Gson JsonElement as it is, any other object through
 * Gson, null as "". To fail it throws {@link Failure}.
 */
public interface Endpoint {

    Object answer(Call call);
}
