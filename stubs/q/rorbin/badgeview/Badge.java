// Stand-in for q.rorbin:badgeview (not served): the chainable badge settings the app calls.
package q.rorbin.badgeview;

public interface Badge {

    Badge setBadgeNumber(int badgeNumber);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);
}
