// Stand-in for q.rorbin:badgeview (not served): the dp-to-pixel helper the app's layouts code calls.
package q.rorbin.badgeview;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
