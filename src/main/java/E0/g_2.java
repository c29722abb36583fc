package E0;

/**
 * The settings, as the sources read them: a the imageboard, b the tags, d random order, f the login
 * (Gelbooru's user id) and g the API key, null when unset.
 */
public final class g_2 {
    public final String a, b;
    public final Boolean d;
    public final String f, g;

    public g_2(String imageboard, String tags, Boolean random, String login, String apiKey) {
        this.a = imageboard;
        this.b = tags;
        this.d = random;
        this.f = login;
        this.g = apiKey;
    }
}
