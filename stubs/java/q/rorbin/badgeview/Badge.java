/*
 * Stand-in for BadgeView (q.rorbin.badgeview, "QBadgeView"), which is not served by any registry.
 * Only the members this app calls; own code. (The library's R class stays in src/main/java.)
 */
package q.rorbin.badgeview;

/**
 * A count badge bound to a target view.
 */
public interface Badge {

    /**
     * @param isSpValue true: {@code size} is in sp; false: in pixels
     */
    Badge setBadgeTextSize(float size, boolean isSpValue);

    /**
     * Where on the target the badge sits (Gravity flags).
     */
    Badge setBadgeGravity(int gravity);

    Badge setShowShadow(boolean showShadow);
}
