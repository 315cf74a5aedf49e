package localserver;

/** Endpoints of one area; registered by LocalServer. */
public class PatrolApi {

    public static void register(LocalServer s) {
    }
}
