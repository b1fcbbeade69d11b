/*
 * Bundles the animatable properties of a transform: anchor, position, scale, rotation, opacity,
 * skew, skew angle, and start and end opacity, each in a public final field. One constructor fills
 * every property from its arguments. The other sets them all to null. Consumers read the fields
 * directly.
 */
package animation.keyframes;

import android.graphics.PointF;

import animation.content.AnchorValue;
import animation.content.DrawableContent;
import animation.drawable.AnimatedDrawable;
import animation.layer.AnimationLayer;
import animation.model.ContentDescriptor;

public class AnimatableTransform implements ContentDescriptor {
    /**
     * Typed as the general point interface, so either a split x/y animatable or a keyframe-backed
     * one can be stored here.
     */
    public final AnimatableValue<PointF, PointF> position;
    public final ShapeKeyframeAnimatable scale;
    public final AnchorValue anchor;
    public final FloatKeyframeAnimatable rotation;
    public final ScalarKeyframeAnimatable opacity;
    public final FloatKeyframeAnimatable skew;
    public final FloatKeyframeAnimatable skewAngle;
    public final FloatKeyframeAnimatable startOpacity;
    public final FloatKeyframeAnimatable endOpacity;

    /**
     * Arguments start with anchor and pass position as point, unlike the field order, so callers
     * must follow this signature's order rather than the declarations.
     */
    public AnimatableTransform(
            final AnchorValue anchor,
            final AnimatableValue<PointF, PointF> point,
            final ShapeKeyframeAnimatable scale,
            final FloatKeyframeAnimatable rotation,
            final ScalarKeyframeAnimatable opacity,
            final FloatKeyframeAnimatable skew,
            final FloatKeyframeAnimatable skewAngle,
            final FloatKeyframeAnimatable startOpacity,
            final FloatKeyframeAnimatable endOpacity
    ) {
        this.anchor = anchor;
        this.position = point;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }

    @Override
    public DrawableContent toContent(AnimatedDrawable drawable, AnimationLayer layer) {
        return null;
    }

    /**
     * Every property stays null, so code reading a transform built this way must check each field
     * before using it.
     */
    public AnimatableTransform() {

        this.anchor = null;
        this.position = null;
        this.scale = null;
        this.rotation = null;
        this.opacity = null;
        this.skew = null;
        this.skewAngle = null;
        this.startOpacity = null;
        this.endOpacity = null;
    }
}
