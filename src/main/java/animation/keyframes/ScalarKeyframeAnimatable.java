/*
 * Integer keyframe animatable whose kind chooses the animation type: ScalarAnimation for 0 and
 * AlternateScalarAnimation for anything else, both built over the same keyframe list.
 */
package animation.keyframes;

import java.util.List;

import animation.animator.AlternateScalarAnimation;
import animation.animator.KeyframeAnimation;
import animation.animator.ScalarAnimation;
import animation.value.AnimationKeyframe;

public class ScalarKeyframeAnimatable extends BaseKeyframeAnimatable<Integer, Integer> {
    public final int kind;
    public ScalarKeyframeAnimatable( List<AnimationKeyframe<Integer>> keyframes, final int kind) {
        super(keyframes);
        this.kind = kind;
    }

    @Override public KeyframeAnimation createAnimation() {
        switch (kind){
            case 0: return new ScalarAnimation((List) this.values );
            // Any nonzero kind, such as 1 or -1, takes this branch.
            default: return new AlternateScalarAnimation((List) this.values );
        }
    }
}
