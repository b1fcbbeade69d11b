/*
 * Holds unrelated static helpers: a permission check that also consults app ops, factories that
 * parse animation keyframes from a JsonReader into animatable wrappers, argument and null checks,
 * small math and size tests, and a hook that copies an ancestor's hint into an EditorInfo. The
 * keyframe factories all go through KeyframeParser.parse and differ only in the scale and value
 * parser they pass. No state is kept between calls.
 */
package coroutine;

import android.app.AppOpsManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import java.util.List;

import animation.composition.LottieComposition;
import animation.json.JsonParseException;
import animation.json.JsonReader;
import animation.keyframes.FloatKeyframeAnimatable;
import animation.keyframes.IntegerKeyframeAnimatable;
import animation.keyframes.ScalarKeyframeAnimatable;
import animation.parser.DefaultValueParser;
import animation.parser.FloatValueParser;
import animation.parser.IntValueParser;
import animation.parser.KeyframeParser;
import animation.parser.ScalarValueParser;
import animation.parser.ValueParser;
import animation.value.Keyframe;

import platform.ThrowableSuppressor;
import utils.MiscUtils;

public class CompatHelper {

    /**
     * Returns -1 when the permission is denied or no package exists for the uid. It returns 0 when
     * the permission is granted and has no app op or the op is allowed, and -2 when it is granted
     * but the op note returns anything but allowed (0). A granted permission whose op is ignored
     * therefore yields -2.
     */
    public static int checkOpPermission(Context context, String str) {
        String permissionToOp;
        int myUid = Process.myUid();
        int myPid = Process.myPid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(str, myPid, myUid);
        int i = 0;
        if (checkPermission == -1) {
            return -1;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // AppOpsManager.permissionToOp needs API 23, so older devices treat a granted permission
        // as having no op and get 0.
        if (sdkInt >= 23) {
            permissionToOp = AppOpsManager.permissionToOp(str);
        } else {
            permissionToOp = null;
        }
        if (permissionToOp == null) {
            return 0;
        }
        // Without a package name, the first package sharing this uid is noted.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int noteProxyOpNoThrow = sdkInt >= 23 ? ((AppOpsManager) context.getSystemService(AppOpsManager.class)).noteProxyOpNoThrow(permissionToOp, packageName) : 1;
        if (noteProxyOpNoThrow != 0) {
            i = -2;
        }
        return i;
    }

    /**
     * Integer keyframes scaled by the density factor from MiscUtils.getDpScale.
     */
    public static IntegerKeyframeAnimatable createDecoderFullSize(JsonReader jsonReader, LottieComposition lottieComposition) throws JsonParseException {
        return new IntegerKeyframeAnimatable(KeyframeParser.parse(jsonReader, lottieComposition, MiscUtils.getDpScale(), IntValueParser.INSTANCE), 1);
    }

    /**
     * Same as createDecoderScaled with scaling turned on.
     */
    public static FloatKeyframeAnimatable createDecoderWithSampling(JsonReader jsonReader, LottieComposition lottieComposition) throws JsonParseException {
        return createDecoderScaled(jsonReader, lottieComposition, true);
    }

    /**
     * Unscaled keyframes read by DefaultValueParser and wrapped as integer animatables.
     */
    public static IntegerKeyframeAnimatable createLinearDecoder(JsonReader jsonReader, LottieComposition lottieComposition) throws JsonParseException {
        return new IntegerKeyframeAnimatable(parseList(jsonReader, lottieComposition, DefaultValueParser.INSTANCE), 0);
    }

    /**
     * Unscaled keyframes read by ScalarValueParser.
     */
    public static ScalarKeyframeAnimatable createParsedDecoder(JsonReader jsonReader, LottieComposition lottieComposition) throws JsonParseException {
        return new ScalarKeyframeAnimatable(parseList(jsonReader, lottieComposition, ScalarValueParser.INSTANCE), 0);
    }

    /**
     * z picks the density scale; false keeps the values as parsed (scale 1.0).
     */
    public static FloatKeyframeAnimatable createDecoderScaled(JsonReader jsonReader, LottieComposition lottieComposition, boolean z) throws JsonParseException {
        return new FloatKeyframeAnimatable(KeyframeParser.parse(jsonReader, lottieComposition, z ? MiscUtils.getDpScale() : 1.0f, FloatValueParser.INSTANCE));
    }

    /**
     * Parses keyframes at scale 1.0 with the given value parser.
     */
    public static <T> List<Keyframe<T>> parseList(JsonReader jsonReader, LottieComposition lottieComposition, ValueParser<T> valueParser) throws JsonParseException {
        return KeyframeParser.parse(jsonReader, lottieComposition, 1.0f, valueParser);
    }

    /**
     * A throwable is never added as suppressed to itself; any other pair is passed on.
     */
    public static final void addSuppressedException(Throwable throwable, Throwable exception) {
        if (throwable != exception) {
            ThrowableSuppressor.INSTANCE.addSuppressed(throwable, exception);
        }
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Returns the value so the check can wrap an expression; zero passes.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /**
     * The message goes through String.valueOf, so a null message gives the text "null".
     */
    public static <T> T requireNonNull(T obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    /**
     * Expects min <= max; clampInt(15, 0, 10) is 10 and clampInt(-3, 0, 10) is 0.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Euclidean distance; Math.hypot avoids overflow in the intermediate squares.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * True only for content URIs whose authority is exactly "media"; a null URI gives false.
     */
    public static boolean isMediaContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Accepts sizes up to 512 wide and 384 high, so 512x384 passes and 513x100 fails;
     * Integer.MIN_VALUE in either dimension also fails.
     */
    public static boolean isValidSize(int width, int height) {
        return (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) ? false : true;
    }

    /**
     * Not clamped: fraction 0 gives start and 1 gives end; lerp(10, 20, 0.25) is 5 + 7.5 = 12.5,
     * and fractions outside 0..1 extrapolate.
     */
    public static float lerp(float start, float end, float fraction) {
        return (end * fraction) + ((1.0f - fraction) * start);
    }

    /**
     * Fills editorInfo.hintText only when there is a connection and no hint yet. The walk stops at
     * the first ancestor that is not a View, and the same connection is returned in every case.
     */
    public static InputConnection createInputConnectionWithHint(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Take the hint from the nearest ancestor that provides one
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    return inputConnection;
                }
            }
        }
        return inputConnection;
    }
}
