/*
 * Base for an animation step with an index, an optional interpolator, a duration and a raw
 * progress. getInterpolatedProgress maps that progress through the interpolator, or returns it as
 * is when there is none.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class TimedStep {
    public float progress;
    public final Interpolator interpolator;
    public final short duration;
    public final int index;
    private final long durationMillis;

    public TimedStep(int index, Interpolator interpolator, long duration) {
        this.index = index;
        this.interpolator = interpolator;
        // The short copy truncates past 32767, so 40000 becomes -25536, while getDuration returns
        // the full long.
        this.duration = (short) duration;
        this.durationMillis = duration;
    }

    public long getDuration() {
        return durationMillis;
    }

    public float getInterpolatedProgress() {
        float interpolated = progress;
        TimeInterpolator animatorInterpolator = interpolator;
        if (animatorInterpolator != null) {
            interpolated = animatorInterpolator.getInterpolation(interpolated);
        }
        return interpolated;
    }

    public int getIndex() {
        return index;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
