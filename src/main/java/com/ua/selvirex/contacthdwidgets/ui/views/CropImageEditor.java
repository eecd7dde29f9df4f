/*
 * Hosts a uCrop GestureCropImageView with three tool tabs (aspect ratio, rotate, scale) and saves
 * the cropped result to a given URI. The constructor inflates the layout and attaches separate
 * listener classes that each hold this editor and call back through the static helper methods. It
 * then reads crop options and sizing extras from the CropConfig intent and loads the source image.
 * setWidgetState switches which tool panel is visible and which gestures the crop view accepts.
 * getCroppedBitmap writes the crop to outputUri, and hasUnsavedChanges compares the current image
 * matrix against the static startMatrixValues baseline set by setStartMatrixValues.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.AspectRatioClickListener;
import com.ua.selvirex.contacthdwidgets.CropConfig;
import com.ua.selvirex.contacthdwidgets.ResetRotateClickListener;
import com.ua.selvirex.contacthdwidgets.RotateByAngleClickListener;
import com.ua.selvirex.contacthdwidgets.RotateScrollListener;
import com.ua.selvirex.contacthdwidgets.ScaleScrollListener;
import com.ua.selvirex.contacthdwidgets.StateClickListener;
import com.ua.selvirex.contacthdwidgets.TransformListener;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class CropImageEditor extends LinearLayout {

    public final static Bitmap.CompressFormat defaultCompressFormat = Bitmap.CompressFormat.JPEG;
    /**
     * Static, so every editor instance shares this one baseline; hasUnsavedChanges compares
     * against it entry by entry.
     */
    public static float[] startMatrixValues = new float[9];

    @BindView(R.id.image_view_crop)
    public GestureCropImageView mGestureCropImageView;

    @BindView(R.id.state_aspect_ratio)
    public ViewGroup mWrapperStateAspectRatio;
    @BindView(R.id.state_rotate)
    public ViewGroup mWrapperStateRotate;
    @BindView(R.id.state_scale)
    public ViewGroup mWrapperStateScale;
    @BindView(R.id.select_image)
    public ViewGroup mWrapperSelectImage;

    @BindView(R.id.layout_aspect_ratio)
    public ViewGroup mLayoutAspectRatio;
    @BindView(R.id.layout_rotate_wheel)
    public ViewGroup mLayoutRotate;
    @BindView(R.id.layout_scale_wheel)
    public ViewGroup mLayoutScale;

    @BindView(R.id.text_view_rotate)
    public TextView mTextViewRotateAngle;

    public TextView scaleTextView;

    public Bitmap.CompressFormat compressFormat;
    public List<ViewGroup> aspectRatioViews = new ArrayList<>();
    public View rootView;

    public SelectImageListener selectImageListener;
    public ErrorListener errorListener;
    /**
     * Holds a load error raised in the constructor, before any listener can be attached, until
     * setErrorListener delivers it.
     */
    private String pendingErrorMessage;

    /**
     * These defaults apply when the intent carries no options: max bitmap size 0, quality 90, and
     * gestures limited by the active tab.
     */
    public int maxBitmapSize = 0;
    public Uri outputUri;
    public int compressQuality = 90;
    public boolean allowScaleAndRotate = false;

    public CropImageEditor(Context context, CropConfig config, Uri sourceUri, Uri corpUri) {
        super(context, null);
        compressFormat = defaultCompressFormat;
        rootView = LayoutInflater.from(context).inflate(R.layout.view_crop_image_editor, this);
        ButterKnife.bind(this, rootView);

        mGestureCropImageView.setTransformImageListener(new TransformListener(this));
        mWrapperStateAspectRatio.setOnClickListener(stateClickListener);
        mWrapperStateRotate.setOnClickListener(stateClickListener);
        mWrapperStateScale.setOnClickListener(stateClickListener);
        mWrapperSelectImage.setOnClickListener(stateClickListener);
        // Index 2, the crop_aspect_ratio_original view, starts selected; this list order is what
        // getAspectRatioViews hands to the listener classes.
        aspectRatioViews.add((ViewGroup) findViewById(R.id.crop_aspect_ratio_1_1));
        aspectRatioViews.add((ViewGroup) findViewById(R.id.crop_aspect_ratio_3_4));
        aspectRatioViews.add((ViewGroup) findViewById(R.id.crop_aspect_ratio_original));
        aspectRatioViews.add((ViewGroup) findViewById(R.id.crop_aspect_ratio_3_2));
        aspectRatioViews.add((ViewGroup) findViewById(R.id.crop_aspect_ratio_16_9));
        aspectRatioViews.get(2).setSelected(true);
        for (ViewGroup ratioView : aspectRatioViews) {
            ratioView.setOnClickListener(new AspectRatioClickListener(this));
        }

        mTextViewRotateAngle = (TextView) findViewById(R.id.text_view_rotate);
        HorizontalProgressWheelView rotateScrollWheel = (HorizontalProgressWheelView) findViewById(R.id.rotate_scroll_wheel);
        rotateScrollWheel.setScrollingListener(new RotateScrollListener(this));

        findViewById(R.id.wrapper_reset_rotate).setOnClickListener(new ResetRotateClickListener(this));
        findViewById(R.id.wrapper_rotate_by_angle).setOnClickListener(new RotateByAngleClickListener(this));

        scaleTextView = (TextView) findViewById(R.id.text_view_scale);
        HorizontalProgressWheelView scaleScrollWheel = (HorizontalProgressWheelView) findViewById(R.id.scale_scroll_wheel);
        scaleScrollWheel.setScrollingListener(new ScaleScrollListener(this));

        outputUri = corpUri;
        Intent intent = config.getIntent(getContext());
        CropConfig.CropOptions options = (CropConfig.CropOptions) intent.getParcelableExtra("Options");

        if (options != null) {
            maxBitmapSize = options.getMaxBitmapSize();
            String formatString = options.getCompressFormatName();
            // A null or empty name keeps JPEG. A non-empty name must match a Bitmap.CompressFormat
            // constant exactly, such as "PNG", or valueOf throws IllegalArgumentException out of
            // the constructor.
            Bitmap.CompressFormat format = TextUtils.isEmpty(formatString) ? null : Bitmap.CompressFormat.valueOf(formatString);
            compressFormat = format == null ? defaultCompressFormat : format;
            compressQuality = options.getCompressQuality();
            allowScaleAndRotate = options.isScaleAndRotateAllowed();
        }

        // The image loads only when both URIs are present; if either is missing, the crop view
        // stays empty. A load exception is caught rather than thrown.
        if (sourceUri != null && outputUri != null) {
            try {
                mGestureCropImageView.setMaxBitmapSize(maxBitmapSize);
                mGestureCropImageView.setImageUri(sourceUri);
            } catch (Exception e) {
                if (errorListener != null) {
                    errorListener.onError(e.getMessage());
                } else {
                    pendingErrorMessage = e.getMessage();
                }
            }
        }

        if (intent.getBooleanExtra("EditorSizeSet", false)) {
            int sizeX = intent.getIntExtra("EditorSizeX", 0);
            int sizeY = intent.getIntExtra("EditorSizeY", 0);
            // Both dimensions must be positive; otherwise a warning is logged and the crop view
            // keeps its layout size.
            if (sizeX > 0 && sizeY > 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sizeX, sizeY);
                mGestureCropImageView.setLayoutParams(layoutParams);
            } else {
                Log.w("UCropActivity", "EXTRA_MAX_SIZE_X and EXTRA_MAX_SIZE_Y must be greater than 0");
            }
        }

        // A fixed ratio from the intent hides the aspect ratio tab so the user cannot change it.
        // For example, X=3 and Y=4 give 0.75; if either value is 0 or less, 0 is passed instead.
        if (intent.getBooleanExtra("AspectRatioSet", false)) {
            mWrapperStateAspectRatio.setVisibility(GONE);
            int aspectRatioX = intent.getIntExtra("AspectRatioX", 0);
            int aspectRatioY = intent.getIntExtra("AspectRatioY", 0);

            if (aspectRatioX > 0 && aspectRatioY > 0) {
                mGestureCropImageView.setTargetAspectRatio((float) aspectRatioX / aspectRatioY);
            } else {
                mGestureCropImageView.setTargetAspectRatio(0);
            }
        }

        if (intent.getBooleanExtra("MaxSizeSet", false)) {
            int maxSizeX = intent.getIntExtra("MaxSizeX", 0);
            int maxSizeY = intent.getIntExtra("MaxSizeY", 0);

            // The limits apply only as a pair: a non-positive value on either axis leaves both
            // unset and logs a warning.
            if (maxSizeX > 0 && maxSizeY > 0) {
                mGestureCropImageView.setMaxResultImageSizeX(maxSizeX);
                mGestureCropImageView.setMaxResultImageSizeY(maxSizeY);
            } else {
                Log.w("UCropActivity", "EXTRA_MAX_SIZE_X and EXTRA_MAX_SIZE_Y must be greater than 0");
            }
        }

        // The editor always opens on the scale tab.
        setWidgetState(R.id.state_scale);
    }

    // Static helpers used by the listener classes
    public static void updateAngleText(CropImageEditor editor, float angle) {
        editor.setAngleText(angle);
    }

    public static void updateScaleText(CropImageEditor editor, float scale) {
        editor.setScaleText(scale);
    }

    public static SelectImageListener getSelectImageListener(CropImageEditor editor) {
        return editor.selectImageListener;
    }

    public static List getAspectRatioViews(CropImageEditor editor) {
        return editor.aspectRatioViews;
    }

    public static void changeWidgetState(CropImageEditor editor, int stateViewId) {
        editor.setWidgetState(stateViewId);
    }

    public static void rotateByAngle(CropImageEditor editor, int angle) {
        editor.mGestureCropImageView.a(angle);
        editor.mGestureCropImageView.f();
    }

    public static void resetRotation(CropImageEditor editor) {
        GestureCropImageView cropImageView = editor.mGestureCropImageView;
        // Passes the negated current angle, for example -30 when the current angle is 30.
        cropImageView.a(-cropImageView.getCurrentAngle());
        editor.mGestureCropImageView.f();
    }

    private void setAngleText(float angle) {
        if (mTextViewRotateAngle != null) {
            // Shows one decimal place, so 12.34 becomes "12.3°"; the default locale decides the
            // decimal separator.
            mTextViewRotateAngle.setText(String.format("%.1f°", angle));
        }
    }

    private void setResultException(Throwable throwable) {
        if (errorListener != null) {
            errorListener.onError(throwable.getMessage());
        }
    }

    private void setScaleText(float scale) {
        if (scaleTextView != null) {
            // The cast truncates toward zero, so 1.257 shows as 125% and 0.999 as 99%.
            scaleTextView.setText(String.format("%d%%", (int) (scale * 100)));
        }
    }

    /**
     * Selection and visibility of the three tabs follow the given id; an id that matches none of
     * them hides all three panels.
     */
    private void setWidgetState(int stateViewId) {
        mWrapperStateAspectRatio.setSelected(stateViewId == R.id.state_aspect_ratio);
        mWrapperStateRotate.setSelected(stateViewId == R.id.state_rotate);
        mWrapperStateScale.setSelected(stateViewId == R.id.state_scale);

        mLayoutAspectRatio.setVisibility(stateViewId == R.id.state_aspect_ratio ? VISIBLE : GONE);
        mLayoutRotate.setVisibility(stateViewId == R.id.state_rotate ? VISIBLE : GONE);
        mLayoutScale.setVisibility(stateViewId == R.id.state_scale ? VISIBLE : GONE);

        // Unless allowScaleAndRotate is set, the scale tab turns rotation off and the rotate tab
        // turns scaling off, while the aspect ratio tab leaves both on. For example, with the flag
        // false and state_rotate, rotation is on and scaling is off.
        mGestureCropImageView.setRotateEnabled(allowScaleAndRotate || stateViewId != R.id.state_scale);
        mGestureCropImageView.setScaleEnabled(allowScaleAndRotate || stateViewId != R.id.state_rotate);
    }

    public Bitmap getCroppedBitmap() {
        Bitmap croppedBitmap = null;
        OutputStream outputStream = null;
        try {
            // A null crop returns null before any stream is opened. Any failure while opening the
            // stream or compressing is reported to errorListener and also yields null.
            croppedBitmap = mGestureCropImageView.d();
            if (croppedBitmap == null) return null;
            outputStream = getContext().getContentResolver().openOutputStream(outputUri);
            croppedBitmap.compress(compressFormat, compressQuality, outputStream);
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.onError(e.getMessage());
            }
            return null;
        } finally {
            // The stream is closed even after a failure; an error on close is ignored and does not
            // change the result.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignore) {
                }
            }
        }
        // The caller gets the same bitmap that was written to outputUri.
        return croppedBitmap;
    }

    public String getInputImageUri() {
        // Returns only the path component of the loaded image's URI, not the full URI string.
        return mGestureCropImageView.getImageUri().getPath();
    }

    public float[] getMatrixValues() {
        // Each call fills a fresh 9-entry array, so callers may keep or change it freely.
        float[] matrixValues = new float[9];
        mGestureCropImageView.getImageMatrix().getValues(matrixValues);
        return matrixValues;
    }

    public Bitmap getSourceBitmap() {
        // Decodes from the URI's path, which suits file-path URIs; BitmapFactory returns null when
        // the file cannot be decoded.
        return BitmapFactory.decodeFile(mGestureCropImageView.getImageUri().getPath());
    }

    public ViewGroup getWrapperSelectImage() {
        return mWrapperSelectImage;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        // A pending constructor error goes to the first non-null listener and is then cleared, so
        // it is reported once.
        if (errorListener != null && pendingErrorMessage != null) {
            String message = pendingErrorMessage;
            pendingErrorMessage = null;
            errorListener.onError(message);
        }
    }

    public void setSelectImageListener(SelectImageListener selectImageListener) {
        this.selectImageListener = selectImageListener;
    }

    public void setStartMatrixValues(float[] startMatrixValues) {
        // A 9-entry array is stored by reference as the new shared baseline and applied to the
        // crop view. Anything else resets the baseline to a fresh zero array and applies an
        // identity matrix.
        if (startMatrixValues != null && startMatrixValues.length == 9) {
            CropImageEditor.startMatrixValues = startMatrixValues;
            Matrix startMatrix = new Matrix();
            startMatrix.setValues(startMatrixValues);
            mGestureCropImageView.setImageMatrix(startMatrix);
        } else {
            CropImageEditor.startMatrixValues = new float[9];
            mGestureCropImageView.setImageMatrix(new Matrix());
        }
    }

    /**
     * Instance field initializers run before the constructor body, so this listener already exists
     * when the constructor attaches it to the tab views.
     */
    public final OnClickListener stateClickListener = new StateClickListener(this);

    public boolean hasUnsavedChanges() {
        // Compares all nine entries with exact float equality; any single difference counts as a
        // change.
        float[] matrixValues = getMatrixValues();
        for (int i = 0; i < matrixValues.length; i++) {
            if (matrixValues[i] != startMatrixValues[i]) {
                return true;
            }
        }
        return false;
    }

    public void cancelCropping() {
        // The null check matters because unbinding sets mGestureCropImageView to null.
        if (mGestureCropImageView != null) {
            mGestureCropImageView.c();
        }
    }

    public interface ErrorListener {
        void onError(String message);
    }

    public interface SelectImageListener {
        void onSelectImage(boolean startSelectingImage);
    }
}
