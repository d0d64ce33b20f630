// Stand-in for q.rorbin:badgeview (not served): a badge bound to a target view that draws its
// number in a red circle at a corner of the target (through the target's overlay); 0 hides it,
// above 99 shows "99+". Binding a new badge to a target replaces the badge bound there before.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The badge is drawn in the target's overlay, so it stays inside the target's bounds and the view
 * tree is left as it is. The library instead puts the target and the badge in a new container that
 * takes the target's place in its parent.
 */
public class QBadgeView extends View implements Badge {

    private static final Map<View, QBadgeView> BOUND = new WeakHashMap<>();

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable mBadgeDrawable = new BadgeDrawable();
    private final OnLayoutChangeListener mLayoutListener =
            (v, l, t, r, b, ol, ot, or, ob) -> mBadgeDrawable.setBounds(0, 0, r - l, b - t);
    private View mTarget;
    private int mBadgeNumber;
    private int mGravity = Gravity.END | Gravity.TOP;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setBadgeTextSize(11, true);
    }

    public Badge bindTarget(View target) {
        QBadgeView previous = BOUND.put(target, this);
        if (previous != null) {
            previous.unbind();
        }
        if (mTarget != null && mTarget != target) {
            unbind();
        }
        mTarget = target;
        mBadgeDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.getOverlay().add(mBadgeDrawable);
        target.addOnLayoutChangeListener(mLayoutListener);
        return this;
    }

    private void unbind() {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mBadgeDrawable);
            mTarget.removeOnLayoutChangeListener(mLayoutListener);
            mTarget = null;
        }
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        setContentDescription(getBadgeText());
        mBadgeDrawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        mBadgeDrawable.invalidateSelf();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics())
                : size);
        mBadgeDrawable.invalidateSelf();
        return this;
    }

    private String getBadgeText() {
        // Here a negative number hides the badge, as 0 does. The library draws a plain dot with no
        // text for negative numbers.
        if (mBadgeNumber <= 0) {
            return "";
        }
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    private class BadgeDrawable extends Drawable {

        @Override
        public void draw(Canvas canvas) {
            String text = getBadgeText();
            if (text.isEmpty()) {
                return;
            }
            int width = getBounds().width();
            int height = getBounds().height();
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float radius = Math.max(textHeight, mTextPaint.measureText(text) + textHeight / 2) / 2;
            int layoutDirection = mTarget != null ? mTarget.getLayoutDirection() : LAYOUT_DIRECTION_LTR;
            int horizontal = Gravity.getAbsoluteGravity(mGravity, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
            float cx = horizontal == Gravity.LEFT ? radius
                    : horizontal == Gravity.CENTER_HORIZONTAL ? width / 2f : width - radius;
            float cy = vertical == Gravity.BOTTOM ? height - radius
                    : vertical == Gravity.CENTER_VERTICAL ? height / 2f : radius;
            canvas.drawCircle(cx, cy, radius, mBackgroundPaint);
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
