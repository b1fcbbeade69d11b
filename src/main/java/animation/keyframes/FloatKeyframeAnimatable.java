/*
 * Float keyframe animatable whose no-argument form holds one keyframe of 0f and whose animation is
 * a FloatAnimation over its keyframe list.
 */
package animation.keyframes;

import java.util.List;

import animation.animator.FloatAnimation;
import animation.animator.KeyframeAnimation;
import animation.value.AnimationKeyframe;

public class FloatKeyframeAnimatable extends BaseKeyframeAnimatable<Float, Float> {

    public FloatKeyframeAnimatable() {
        super(Float.valueOf(0f));
    }

    public FloatKeyframeAnimatable(List<AnimationKeyframe<Float>> keyframes){
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<Float, Float> createAnimation(){
        return new FloatAnimation((List) this.values);
    }
}
