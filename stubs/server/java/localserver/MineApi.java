package localserver;

/** Endpoints of one area; registered by LocalServer. */
public class MineApi {

    public static void register(LocalServer s) {
    }
}
