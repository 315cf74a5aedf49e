package localserver;

/** Endpoints of one area; registered by LocalServer. */
public class HouseholdApi {

    public static void register(LocalServer s) {
    }
}
