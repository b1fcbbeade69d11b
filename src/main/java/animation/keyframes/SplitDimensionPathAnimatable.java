/*
 * Point animatable that keeps x and y as two separate float animatables and joins them only when
 * an animation is built. createAnimation builds one animation per axis and combines them into a
 * SplitDimensionAnimation. There is no combined keyframe list, so getKeyframes always throws. It
 * counts as static only when both axes are static.
 */
package animation.keyframes;

import android.graphics.PointF;

import java.util.List;

import animation.animator.KeyframeAnimation;
import animation.animator.SplitDimensionAnimation;
import animation.value.AnimationKeyframe;

public class SplitDimensionPathAnimatable implements AnimatableValue<PointF, PointF> {
    public final FloatKeyframeAnimatable xAnimatable;
    public final FloatKeyframeAnimatable yAnimatable;

    public SplitDimensionPathAnimatable(FloatKeyframeAnimatable xAnimatable, FloatKeyframeAnimatable yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionAnimation(xAnimatable.createAnimation(), yAnimatable.createAnimation());
    }

    @Override
    public List<AnimationKeyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return xAnimatable.isStatic() && yAnimatable.isStatic();
    }
}
