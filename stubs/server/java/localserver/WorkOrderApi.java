package localserver;

/** Endpoints of one area; registered by LocalServer. */
public class WorkOrderApi {

    public static void register(LocalServer s) {
    }
}
