/*
 * Base for keyframe-backed animatable values that keep a keyframe list, a small object pool or a
 * ViewPortHandler in the single untyped field values, with mode recording which. The constructor
 * used picks the mode. The keyframe methods cast values to List and the pool methods cast it to
 * Queue, so a caller must stick to the methods that fit the instance's mode. Subclasses supply
 * createKeyframe for the pool and createAnimation for the keyframe case.
 */
package animation.keyframes;

import animation.value.AnimationKeyframe;
import app.chart.util.ViewPortHandler;
import pool.PooledKey;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

public abstract class BaseKeyframeAnimatable<V,O>  implements AnimatableValue<V, O> {
    // mode 0: values is a keyframe list, 1: a pool queue, 2: a ViewPortHandler
    public int mode;
    public Object values;

    public BaseKeyframeAnimatable() {
        mode = 1;
        values = new ArrayDeque<>(20);
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                // An empty keyframe list yields an empty string rather than values=[].
                if (!((List) (values)).isEmpty()) {
                    sb.append("values=").append(Arrays.toString((( List)(values)).toArray()));
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public BaseKeyframeAnimatable(ViewPortHandler viewPortHandler){
        mode = 2;
        this.values=viewPortHandler;
    }

    public BaseKeyframeAnimatable(Object value) {
        // Wraps one value in a single keyframe, giving a list-mode instance that isStatic then
        // judges by that keyframe alone.
        this(Collections.singletonList(new AnimationKeyframe<>(value)));
    }

    public BaseKeyframeAnimatable(List keyframes) {
        mode = 0;
        this.values = keyframes;
    }

    @Override
    public List<AnimationKeyframe<V>> getKeyframes() {
        return (List) values;
    }

    @Override
    public boolean isStatic() {
        // Static when there are no keyframes, or exactly one whose own isStatic is true; two
        // keyframes are never static here, even with equal values.
        return ((List) values).isEmpty() || ((List) values).size() == 1 && ((AnimationKeyframe) ((List) values).get(0)).isStatic();
    }

    public abstract PooledKey createKeyframe();

    public PooledKey acquireKeyframe() {
        // Reuses a queued key when there is one; on an empty queue poll returns null and
        // createKeyframe makes a fresh one.
        final PooledKey keyframe = (PooledKey) ((Queue) values).poll();
        return keyframe == null ? createKeyframe() : keyframe;
    }

    public void releaseKeyframe(final PooledKey keyframe) {
        // Caps the pool at 20 entries: a key released while 20 are already held is dropped rather
        // than queued.
        if (((Queue) values).size() < 20) {
            ((Queue) values).offer(keyframe);
        }
    }
}
