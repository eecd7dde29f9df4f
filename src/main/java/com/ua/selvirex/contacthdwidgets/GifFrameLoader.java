/*
 * Plays a decoded GIF by loading one frame bitmap at a time and handing each finished frame to the
 * registered GifDrawable callbacks. scheduleNextFrame starts a load for the frame after the
 * decoder's pointer, and onFrameReady takes the result, shows it and schedules the next. The
 * loading flag keeps at most one load in flight. The started and cancelled flags decide whether a
 * finished frame is shown, sent back to the main-looper Handler, or held in pendingFrame.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final GlideRequestManager requestManager;
    public final BitmapPool bitmapPool;
    public final Handler handler;
    public GlideRequestBuilder requestBuilder;
    public final GifFrameDecoder frameSequence;
    public boolean loading;
    public boolean started;
    public ImageTarget currentFrame;
    public ImageTarget nextFrame;
    public Bitmap firstFrame;
    /**
     * A frame that finished while the loader was not started; the next scheduleNextFrame shows it
     * instead of loading a new one.
     */
    public ImageTarget pendingFrame;
    public boolean cancelled;
    public final ArrayList callbacks;
    public int frameWidth;
    public int frameHeight;
    public int bitmapByteCount;

    public GifFrameLoader(com.bumptech.glide.a glide, GifFrameDecoder gifDecoder, int targetWidth, int targetHeight, Bitmap firstFrame) {
        BitmapPool bitmapPool = glide.k;
        ContextWrapper context = glide.m;
        GlideRequestManager requestManager = com.bumptech.glide.a.c(context.getBaseContext());
        GlideRequestManager requestManager2 = com.bumptech.glide.a.c(context.getBaseContext());
        requestManager2.getClass();
        // Frames skip the disk and memory caches and decode at targetWidth by targetHeight, so
        // every frame is decoded fresh.
        GlideRequestBuilder requestBuilder = new GlideRequestBuilder(requestManager2.glide, requestManager2, Bitmap.class, requestManager2.context).apply(GlideRequestManager.DECODE_TYPE_BITMAP).apply(((GlideRequestOptions) ((GlideRequestOptions) ((GlideRequestOptions) new GlideRequestOptions().diskCacheStrategy(CacheStrategy.NONE)).useAnimationPool()).skipMemoryCache()).override(targetWidth, targetHeight));
        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        Handler handler = new Handler(Looper.getMainLooper(), new FrameLoaderCallback(0, this));
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.frameSequence = gifDecoder;
        // Recording the first frame also fixes the transformation applied to every later frame,
        // and stores the GIF's size and byte count.
        this.setFirstFrame(IdentityTransformation.INSTANCE, firstFrame);
    }

    public final void scheduleNextFrame() {
        // A call made while a load is running, or before the loader is started, returns without
        // effect.
        if (this.started && !this.loading) {
            ImageTarget pendingFrame = this.pendingFrame;
            if (pendingFrame != null) {
                this.pendingFrame = null;
                this.onFrameReady(pendingFrame);
            } else {
                this.loading = true;
                GifFrameDecoder frameSequence = this.frameSequence;
                GifHeader header = frameSequence.header;
                int frameCount = header.frameCount;
                // Uses the delay of the frame under the pointer. It is 0 when the GIF has no
                // frames or the pointer is negative, and -1 when the pointer lies past the last
                // frame.
                int delay = 0;
                if (frameCount > 0 && frameSequence.framePointer >= 0) {
                    int framePointer = frameSequence.framePointer;
                    if (framePointer >= 0 && framePointer < frameCount) {
                        delay = ((GifFrame) header.frames.get(framePointer)).delay;
                    } else {
                        delay = -1;
                    }
                }
                long targetTime = delay + SystemClock.uptimeMillis();
                // The pointer wraps after the last frame; with 4 frames, pointer 3 becomes 0.
                frameSequence.framePointer = (frameSequence.framePointer + 1) % frameSequence.header.frameCount;
                this.nextFrame = new ImageTarget(this.handler, frameSequence.framePointer, targetTime);
                GlideRequestBuilder requestBuilder = this.requestBuilder;
                // A random signature gives each request its own key, so successive loads from the
                // same decoder are not treated as one.
                UriFetcher uriFetcher = new UriFetcher(Math.random());
                GlideRequestBuilder request = requestBuilder.apply((GlideRequestOptions) new GlideRequestOptions().signature(uriFetcher)).load(frameSequence);
                request.into(this.nextFrame, null, request, BaseDotsIndicator.defaultPool);
            }
        }
    }

    public final void onFrameReady(ImageTarget imageTarget) {
        this.loading = false;
        boolean cancelled = this.cancelled;
        Handler handler = this.handler;
        // A result that arrives after cancellation is never shown; it goes straight to the handler
        // as message 2, the same path that replaced frames take below.
        if (cancelled) {
            handler.obtainMessage(2, imageTarget).sendToTarget();
            return;
        }
        if (this.started) {
            if (imageTarget.resource != null) {
                Bitmap bitmap = this.firstFrame;
                // The first-frame bitmap is only needed until a real frame exists, so it is
                // returned to the pool once and then cleared.
                if (bitmap != null) {
                    this.bitmapPool.put(bitmap);
                    this.firstFrame = null;
                }
                ImageTarget previousFrame = this.currentFrame;
                this.currentFrame = imageTarget;
                ArrayList callbacks = this.callbacks;
                for (int index = callbacks.size() - 1; index >= 0; index--) {
                    GifDrawable gifDrawable = (GifDrawable) ((FrameCallback) callbacks.get(index));
                    Drawable.Callback callback = gifDrawable.getCallback();
                    // Climbs the chain of Drawable callbacks to the outermost holder. A null there
                    // means the drawable is no longer attached, so it is stopped.
                    while (callback instanceof Drawable) {
                        callback = ((Drawable) callback).getCallback();
                    }
                    if (callback == null) {
                        gifDrawable.stop();
                        gifDrawable.invalidateSelf();
                    } else {
                        gifDrawable.invalidateSelf();
                        GifFrameLoader gifFrameLoader = (GifFrameLoader) gifDrawable.state.frameLoader;
                        ImageTarget shownFrame = gifFrameLoader.currentFrame;
                        // A loop is counted each time the shown frame is the last one, e.g. index
                        // 9 of a 10-frame GIF. With maxLoopCount 2, the drawable stops on the
                        // second pass through that frame; -1 sets no limit.
                        if ((shownFrame != null ? shownFrame.index : -1) == gifFrameLoader.frameSequence.header.frameCount - 1) {
                            gifDrawable.loopCount++;
                        }
                        int maxLoopCount = gifDrawable.maxLoopCount;
                        if (maxLoopCount != -1 && gifDrawable.loopCount >= maxLoopCount) {
                            gifDrawable.stop();
                        }
                    }
                }
                if (previousFrame != null) {
                    handler.obtainMessage(2, previousFrame).sendToTarget();
                }
            }
            this.scheduleNextFrame();
            return;
        }
        // When the loader is not started, the frame is held here and shown by the next
        // scheduleNextFrame rather than dropped.
        this.pendingFrame = imageTarget;
    }

    public final void setFirstFrame(ImageTransformation transformation, Bitmap bitmap) {
        StringFormatter.requireNonNullWithMessage("Argument must not be null", transformation);
        StringFormatter.requireNonNullWithMessage("Argument must not be null", bitmap);
        this.firstFrame = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new GlideRequestOptions().transform(transformation, true));
        this.bitmapByteCount = ObjectUtils.getBitmapByteSize(bitmap);
        this.frameWidth = bitmap.getWidth();
        this.frameHeight = bitmap.getHeight();
    }
}
