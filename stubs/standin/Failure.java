package standin;

/**
 * Part of the app server's stand-in: an endpoint throws this to answer {"code": code, "msg": msg}.
 */
public class Failure extends RuntimeException {

    public final int code;

    public Failure(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
