/*
 * Runs a frame-by-frame playback loop over a decoder. loadNextFrame reads the next frame's delay
 * and index, wraps them in a FrameTarget due at that uptime and starts a Bitmap request into it.
 * The target posts message 1 to a main-looper handler for its due time, so onFrameReady runs on
 * the main thread: it swaps the frame in, notifies listeners, sends the old frame off as message 2
 * and loads the next one. The running, loading and cleared flags gate this loop.
 */
package animation.frames;

import a2.k_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import b2.c_2;
import q2.f_2;
import u2.e_2;
import u2.j_2;
import x1.a_2;
import y1.h_2;

/**
 * A class for loading data and retrieving individual frames from a {@link a_2} decoder.
 */
public class FrameLoader {
    public final RequestManager requestManager;

    public final c_2 bitmapPool;
    public final Handler handler;
    public final List<FrameListener> listeners;
    public final a_2 decoder;

    public boolean cleared = false;
    public boolean running = false;
    /**
     * Set when a request starts and reset in onFrameReady, so loadNextFrame never starts a second
     * request while one is in flight.
     */
    public boolean loading = false;
    public RequestBuilder<Bitmap> requestBuilder;
    public FrameTarget currentFrame;
    public FrameTarget loadingFrame;
    public FrameTarget queuedFrame;
    /**
     * Held until the first loaded frame with a bitmap is shown, then handed to bitmapPool.e and
     * set to null.
     */
    public Bitmap firstFrame;
    public h_2<Bitmap> transformation;
    public int width;
    public int height;

    public FrameLoader(Glide glideParent, a_2 decoder, int width, int height,
                       h_2<Bitmap> transformation, Bitmap firstFrame) {
        c_2 bitmapPool = glideParent.e;
        RequestManager requestManager = Glide.e(glideParent.g.getBaseContext());
        RequestManager bitmapRequestManager = Glide.e(glideParent.g.getBaseContext());
        RequestBuilder bitmapRequestBuilder = new RequestBuilder<>(bitmapRequestManager.e, bitmapRequestManager,
                Bitmap.class, bitmapRequestManager.f).a(RequestManager.o);
        RequestBuilder requestBuilder = bitmapRequestBuilder.a(
                ((f_2) new f_2().f(k_2.a).v(true).r(true)).j(width, height));

        listeners = new ArrayList<FrameListener>();
        this.requestManager = requestManager;
        // The main looper makes FrameHandler, and so onFrameReady and every listener call, run on
        // the main thread.
        Handler handler = new Handler(Looper.getMainLooper(), new FrameHandler());
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.decoder = decoder;

        // Must come last: setTransformation extends requestBuilder, which would still be null
        // before it is assigned above.
        setTransformation(transformation, firstFrame);
    }

    public interface FrameListener {
        public void onFrameChanged();
    }

    /**
     * Each null argument throws NullPointerException. The width and height fields come from
     * firstFrame here, not from the constructor arguments, and each call adds one more option set
     * onto requestBuilder.
     */
    public void setTransformation(h_2<Bitmap> transformation, Bitmap firstFrame) {
        this.transformation = Objects.requireNonNull(transformation, "Argument must not be null");
        this.firstFrame = Objects.requireNonNull(firstFrame, "Argument must not be null");
        requestBuilder = requestBuilder.a(new f_2().u(transformation, true));
        bitmapSize = j_2.d(firstFrame);
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }

    public int bitmapSize;

    public final void loadNextFrame() {
        if (!running || loading) {
            return;
        }
        // A parked frame is shown first without a new request; onFrameReady then calls back here
        // with queuedFrame null, which starts the next load.
        if (queuedFrame != null) {
            FrameTarget temp = queuedFrame;
            queuedFrame = null;
            onFrameReady(temp);
            return;
        }
        loading = true;
        // The delay is in milliseconds on the uptime clock: a delay of 100 at uptime 5000 gives a
        // due time of 5100, and the frame is not shown before then even if its bitmap arrives
        // sooner.
        int delay = decoder.f();
        long targetTime = SystemClock.uptimeMillis() + delay;

        decoder.d();
        loadingFrame = new FrameTarget(handler, decoder.a(), targetTime);
        RequestBuilder<Bitmap> rb = requestBuilder.a(
                (f_2) new f_2().p(new t2.b_2(Math.random())));
        RequestBuilder<Bitmap> rs = rb.D(decoder);

        rs.B(loadingFrame, null, rs, e_2.a);
    }

    public void onFrameReady(FrameTarget frame) {
        loading = false;
        // loading stays false and nothing calls loadNextFrame, so the loop ends here.
        if (cleared) {
            handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        if (!running) {
            queuedFrame = frame;
            return;
        }
        // A frame whose resource is null, as after g cleared it, is not shown, but the loop still
        // moves on to the next load below.
        if (frame.resource != null) {
            if (firstFrame != null) {
                bitmapPool.e(firstFrame);
                firstFrame = null;
            }
            // currentFrame is replaced before the listeners run so they read the new frame;
            // listeners are called from the highest index down.
            FrameTarget pending = currentFrame;
            currentFrame = frame;
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onFrameChanged();
            }
            if (pending != null) {
                handler.obtainMessage(2, pending).sendToTarget();
            }
        }
        loadNextFrame();
    }


    public class FrameHandler implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // 1: a frame has been loaded; 2: a target is no longer needed and is cleared.
            if (msg.what == 1) {
                FrameTarget target = (FrameTarget) msg.obj;
                onFrameReady(target);
                return true;
            } else if (msg.what == 2) {
                FrameTarget target = (FrameTarget) msg.obj;
                requestManager.l(target);
            }
            return false;
        }
    }

    public static class FrameTarget extends r2.c_2 {
        public final Handler handler;
        public final int frameIndex;
        public final long time;
        public Bitmap resource;

        public FrameTarget(Handler handler, int frameIndex, long time) {
            this.handler = handler;
            this.frameIndex = frameIndex;
            this.time = time;
        }

        /**
         * Stores the bitmap and queues message 1 for time; if that time has already passed, the
         * message runs as soon as the main thread is free.
         */
        @Override
        public void a(Object resource, s2.b_2 glideAnimation) {
            this.resource = (Bitmap) resource;
            Message msg = handler.obtainMessage(1, this);
            handler.sendMessageAtTime(msg, time);
        }

        @Override
        public void g(Drawable placeholder) {
            this.resource = null;
        }
    }
}
