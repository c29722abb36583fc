package E0;

/** The site refused a search; the message is the site's own, or null. */
public final class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
