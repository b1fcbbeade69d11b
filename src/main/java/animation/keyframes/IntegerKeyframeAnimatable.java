/*
 * Integer keyframe animatable whose kind picks the animation built from its keyframe list: 0 gives
 * IntegerAnimation, 1 gives MultiModeAnimation with mode argument 1, and any other value gives
 * AlternateIntegerAnimation.
 */
package animation.keyframes;

import java.util.List;

import animation.animator.AlternateIntegerAnimation;
import animation.animator.IntegerAnimation;
import animation.animator.KeyframeAnimation;
import animation.animator.MultiModeAnimation;
import animation.value.AnimationKeyframe;

public class IntegerKeyframeAnimatable extends BaseKeyframeAnimatable<Integer, Integer> {
public final int kind;
    public IntegerKeyframeAnimatable(List<AnimationKeyframe<Integer>> keyframes,int kind) {
        super(keyframes);
        this.kind = kind;
    }
    @Override public KeyframeAnimation createAnimation() {
        switch (kind){
            case 0: return new IntegerAnimation((List) this.values );
            case 1: return new MultiModeAnimation((List) this.values, 1 );
            // Every kind other than 0 and 1, including negative values, lands here.
            default: return new AlternateIntegerAnimation((List) this.values );

        }
    }
}
