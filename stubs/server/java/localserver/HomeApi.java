package localserver;

/** Endpoints of one area; registered by LocalServer. */
public class HomeApi {

    public static void register(LocalServer s) {
    }
}
