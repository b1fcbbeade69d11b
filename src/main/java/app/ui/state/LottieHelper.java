/*
 * A static helper, never instantiated, that applies three calls to a LottieAnimationView in a
 * fixed order.
 */
package app.ui.state;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Starts the loader: plays it, repeating repeatCount times, and gives it the visibility.
 */
final class LottieHelper {

    private LottieHelper() {
    }

    static void update(LottieAnimationView loader, int repeatCount, int visibility) {
        // Playback starts before the repeat count and visibility are set.
        loader.playAnimation();
        loader.setRepeatCount(repeatCount);
        loader.setVisibility(visibility);
    }
}
