package C2;

/**
 * Stand-in for the obfuscated form error of Google's User Messaging Platform, which no registry
 * here serves: a() is the error code, b() the message.
 */
public class e_2 {
    private final int code;
    private final String message;

    public e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
