/*
 * Stand-in for the IDCardCamera library's CameraActivity: a camera screen with a card-shaped
 * frame. It takes a picture of the identity card side named by the "take_type" extra (1 front,
 * 2 back), crops it to the frame, stores it in the app's cache folder and returns its path as
 * "image_path" with result code 17. Without a usable camera it returns RESULT_CANCELED.
 */
package com.wildma.idcardcamera.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
    public static final int RESULT_CODE = 17;
    public static final String IMAGE_PATH = "image_path";
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final int PERMISSION_REQUEST = 17;

    public int type;
    public Camera camera;
    public SurfaceView surfaceView;
    public FrameView frameView;
    public TextView takeButton;
    public boolean taking;

    /** Dims everything but a card-shaped frame in the middle. */
    public static class FrameView extends View {
        public Paint maskPaint = new Paint();
        public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public RectF frame = new RectF();
        public Path path = new Path();

        public FrameView(Context context) {
            super(context);
            maskPaint.setColor(0x99000000);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // A card is 85.6 by 54 mm; in portrait its long side runs down the screen.
            float frameWidth = w * 0.8f, frameHeight = frameWidth * 85.6f / 54f;
            if (frameHeight > h * 0.7f) {
                frameHeight = h * 0.7f;
                frameWidth = frameHeight * 54f / 85.6f;
            }
            frame.set((w - frameWidth) / 2, (h - frameHeight) / 2, (w + frameWidth) / 2, (h + frameHeight) / 2);
        }

        @Override
        public void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRoundRect(frame, 16, 16, Path.Direction.CW);
            canvas.drawPath(path, maskPaint);
            canvas.drawRoundRect(frame, 16, 16, borderPaint);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        type = getIntent().getIntExtra("take_type", TYPE_IDCARD_FRONT);
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(-1, -1));
        frameView = new FrameView(this);
        root.addView(frameView, new FrameLayout.LayoutParams(-1, -1));
        TextView hint = new TextView(this);
        hint.setTextColor(Color.WHITE);
        hint.setText(type == TYPE_IDCARD_BACK ? "请将身份证国徽面放入框内" : "请将身份证人像面放入框内");
        FrameLayout.LayoutParams hintLp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        hintLp.topMargin = (int) (24 * density);
        root.addView(hint, hintLp);
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        TextView cancel = button("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        takeButton = button("拍照");
        takeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1f));
        buttons.addView(takeButton, new LinearLayout.LayoutParams(0, -2, 1f));
        FrameLayout.LayoutParams buttonsLp = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
        buttonsLp.bottomMargin = (int) (24 * density);
        root.addView(buttons, buttonsLp);
        setContentView(root);
        surfaceView.getHolder().addCallback(this);
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.CAMERA}, PERMISSION_REQUEST);
        }
    }

    public TextView button(String text) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(18);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                cancel();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    /** Opens the back camera; without one the screen closes with RESULT_CANCELED. */
    public void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            if (Camera.getNumberOfCameras() == 0) {
                cancel();
                return;
            }
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            cancel();
            return;
        }
        camera.setDisplayOrientation(90);
        if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            startPreview(surfaceView.getHolder());
        }
    }

    public void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            cancel();
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void takePicture() {
        if (camera == null || taking) {
            return;
        }
        taking = true;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera c) {
                taking = false;
                String path = savePicture(data);
                if (path == null) {
                    camera.startPreview();
                    return;
                }
                setResult(RESULT_CODE, new Intent().putExtra(IMAGE_PATH, path));
                finish();
            }
        });
    }

    /**
     * Turns the picture upright, crops it to the frame and writes it to the cache folder.
     * Returns the file's path, or null when it could not be written.
     */
    public String savePicture(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 2000);
        options.inJustDecodeBounds = false;
        Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (picture == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap upright = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
        float sx = (float) upright.getWidth() / Math.max(1, frameView.getWidth());
        float sy = (float) upright.getHeight() / Math.max(1, frameView.getHeight());
        RectF frame = frameView.frame;
        int left = Math.max(0, (int) (frame.left * sx)), top = Math.max(0, (int) (frame.top * sy));
        int width = Math.min(upright.getWidth() - left, (int) (frame.width() * sx));
        int height = Math.min(upright.getHeight() - top, (int) (frame.height() * sy));
        Bitmap card = width > 0 && height > 0 ? Bitmap.createBitmap(upright, left, top, width, height) : upright;
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, (type == TYPE_IDCARD_BACK ? "idCardBack" : "idCardFront") + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            card.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
