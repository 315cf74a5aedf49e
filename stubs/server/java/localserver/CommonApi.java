package localserver;

/** Endpoints of one area; registered by LocalServer. */
public class CommonApi {

    public static void register(LocalServer s) {
    }
}
