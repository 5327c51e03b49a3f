package C2;

/**
 * Stand-in for the obfuscated consent request parameters of Google's User Messaging Platform,
 * which no registry here serves. The app builds them without options, so they hold nothing.
 */
public class d_2 {
    private d_2() {
    }

    /**
     * Builder; a() builds the parameters.
     */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
