/*
 * Shape keyframe animatable that always builds a MultiModeAnimation over its keyframes. Kind only
 * chooses the mode argument passed along: 0 when kind is 0, otherwise 2.
 */
package animation.keyframes;

import java.util.List;

import animation.animator.KeyframeAnimation;
import animation.animator.MultiModeAnimation;
import animation.model.ShapeValue;
import animation.value.AnimationKeyframe;

public class ShapeKeyframeAnimatable extends BaseKeyframeAnimatable<ShapeValue, ShapeValue> {
    public final int kind;
    public ShapeKeyframeAnimatable(List<AnimationKeyframe<ShapeValue>> keyframes,int kind) {
        super(keyframes);
        this.kind = kind;
    }

    @Override public KeyframeAnimation createAnimation() {
        switch (kind){
            case 0: return new MultiModeAnimation((List) this.values, 0 );
            // A kind of 1 also maps to mode 2, not 1.
            default: return new MultiModeAnimation((List) this.values, 2 );

        }
    }
}
