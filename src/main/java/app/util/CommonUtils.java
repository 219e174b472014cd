/*
 * Static helpers shared by the app's screens: regex input checks, string and boolean settings kept
 * in one private SharedPreferences file, file-type and URI classification, bitmap decoding, OSS
 * uploads, status-bar and navigation-bar handling, number and date formatting, and reactive-stream
 * hooks. The image path runs decodeCompressedBitmap through calculateInSampleSize,
 * decodeBytesSampled (EXIF rotation via rotateBitmap), scaleBitmapToMax and centerCropBitmap, and
 * each step recycles the bitmap it replaces. Shared mutable state sits in public static fields:
 * the lazily opened prefs, the lazily created mainHandler, and the volatile errorConsumer and
 * assembler hooks read by reportError and the assemble methods. A block of one-line methods near
 * the end forwards to the main implementations under other names.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.base.AppContext;
import app.base.callback.MainCallback;
import app.image.BitmapOptionsFactory;
import app.image.ExifUtils;
import app.image.MainThreadRunnable;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lzy.okgo.request.PostRequest;
import com.lorrinor.file.MyApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;
import io.reactivex.internal.util.ExceptionHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CommonUtils {
    /**
     * Created or replaced by postToMainThread whenever it is null or not bound to the main looper.
     */
    public static Handler mainHandler;
    /**
     * Optional global error hook read by reportError; volatile so a hook installed on one thread
     * is seen by callers on any other thread.
     */
    public static volatile Consumer<? super Throwable> errorConsumer;
    public static Application application;
    /**
     * Optional hook applied by assembleFlowable; each call copies it into a local once, so a
     * concurrent change cannot be seen halfway through a call.
     */
    public static volatile Function<? super Observable, ? extends Observable> flowableAssembler;
    public static volatile Function<? super g.a.h_2, ? extends g.a.h_2> observableAssembler;
    /**
     * Logs only when AppContext reports a debug build, and writes at error level under the fixed
     * tag "tiny" so the output stands out in logcat.
     */
    public static void logDebug(String msg){
        if (AppContext.getInstance().isDebug){
            Log.e("tiny",msg);
        }
    }


    /**
     * Rethrows only VirtualMachineError, ThreadDeath and LinkageError; any other throwable returns
     * normally so the caller can route it to an observer, as trySubscribeScalar does.
     */
    public static void rethrowIfFatal (Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError)t;
        }
    }


    /**
     * A null uri gives a null scheme from getUriScheme, so this returns false rather than
     * throwing.
     */
    public static boolean isContentUri (Uri uri) {
        final String scheme = getUriScheme(uri);

        return ContentResolver.SCHEME_CONTENT.equals(scheme);
    }

    public static boolean isFileUri (Uri uri) {
        final String scheme = getUriScheme(uri);

        return ContentResolver.SCHEME_FILE.equals(scheme);
    }

    /**
     * The comparison is case-sensitive, so only the lowercase scheme strings "http" and "https"
     * match.
     */
    public static boolean isHttpUri (Uri uri) {
        final String scheme = getUriScheme(uri);

        return "https".equals(scheme) || "http".equals(scheme);
    }

    /**
     * Returns null when nothing exists at the path, so callers must null-check before use.
     */
    public static File getExistingFile(String filePathName) {
        File ret = new File(filePathName);
        return ret.exists() ? ret : null;
    }

    /**
     * Rejects null and any length other than exactly 11 before running the pattern, so only bare
     * 11-character strings ever reach the regex.
     */
    public static boolean isPhoneNumber(String phone) throws PatternSyntaxException {
        if (phone == null) return false;
        if (phone.length() != 11) return false;
        // The alternatives accept a "1" followed by set carrier prefixes: three-digit prefixes
        // followed by eight digits, or certain four-digit prefixes followed by seven digits.
        String regExp = "((\\+86|0086)?\\s*)((134[0-8]\\d{7})|(((13([0-3]|[5-9]))|(14[5-9])|15([0-3]|[5-9])|(16(2|[5-7]))|17([0-3]|[5-8])|18[0-9]|19(1|[8-9]))\\d{8})|(14(0|1|4)0\\d{7})|(1740([0-5]|[6-9]|[10-12])\\d{7}))";
        // The pattern is compiled again on every call.
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * Accepts an optional leading minus, digits, and an optional fraction with at least one digit,
     * so "-3.5" passes while ".5" and "3." fail; str must be non-null because matcher throws on
     * null.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");
        return pattern.matcher(str).matches();
    }

    public static boolean isValidPassword(String password) throws PatternSyntaxException {
        if(password == null) return false;
        // Lookaheads require 6 to 16 characters of any kind that are not all digits, not all
        // letters and not all symbols, so "abc123" passes and "123456" fails.
        String regEX = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,16}$";
        Pattern p = Pattern.compile(regEX);
        Matcher m = p.matcher(password);
        return m.matches();
    }

    public static boolean isValidUsername(String username) throws PatternSyntaxException {
        if(username == null) return false;
        // The first character must be a letter or underscore and 5 to 15 word characters follow,
        // giving 6 to 16 in total; an all-letter name such as "abcdef" fails, while "user_1"
        // passes.
        String regEX = "^(?![0-9]+$)(?![a-zA-Z]+$)[A-Za-z_][A-Za-z_0-9]{5,15}$";
        Pattern p = Pattern.compile(regEX);
        Matcher m = p.matcher(username);
        return m.matches();
    }

    /**
     * Null or empty input returns "" without hashing.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the digest depends on that encoding
            // for non-ASCII text.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte into 0 to 255 before hex conversion, and
                // the padding keeps two digits per byte, so byte 0x0A becomes "0a" and the result
                // is always 32 characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) temp = "0" + temp;
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Cached on the first call to any settings helper from the Context passed then; later calls
     * reuse it and ignore their own Context.
     */
    public static SharedPreferences prefs;

    public static void putStringSetting(Context context, String key, String value) {
        if (prefs == null) prefs = context.getSharedPreferences("FileSetting", Context.MODE_PRIVATE);
        // commit writes synchronously and blocks until the file is stored, so a following
        // getStringSetting sees the value.
        prefs.edit().putString(key, value).commit();
    }

    public static String getStringSetting(Context context, String key) {
        if (prefs == null) prefs = context.getSharedPreferences("FileSetting", Context.MODE_PRIVATE);
        // A missing key reads as "", which callers such as postUserInfo send on unchanged.
        return prefs.getString(key, "");
    }

    public static void putBooleanSetting(Context context, String key, boolean value) {
        if (prefs == null) prefs = context.getSharedPreferences("FileSetting", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanSetting(Context context, String key) {
        if (prefs == null) prefs = context.getSharedPreferences("FileSetting", Context.MODE_PRIVATE);
        // A missing key reads as false, which is why isLoggedIn reports logged out before any
        // login was saved.
        return prefs.getBoolean(key, false);
    }

    /**
     * Maps an extension to a category code: 0 word documents, 1 spreadsheets, 2 presentations, 3
     * apk, 4 archives, 5 txt, 6 images, 7 videos, and -1 for anything else; fileName must be
     * non-null.
     */
    public static int getFileType(String fileName) {
        // Lowercasing first lets "REPORT.DOCX" match ".docx".
        fileName = fileName.toLowerCase();
        if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
            return 0;
        } else if (fileName.endsWith(".apk")) {
            return 3;
        } else if (fileName.endsWith(".zip") || fileName.endsWith(".rar") || fileName.endsWith(".tar") || fileName.endsWith(".gz")) {
            return 4;
        } else if (fileName.endsWith(".xls") || fileName.endsWith(".xlsx") ) {
            return 1;
        } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
            return 2;
        } else if (fileName.endsWith(".txt")) {
            return 5;
        } else if (fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".gif") || fileName.endsWith(".jpeg")) {
            return 6;
        }else if (fileName.endsWith(".mp4") || fileName.endsWith(".mov") || fileName.endsWith(".webm") ||fileName.endsWith(".ogg") ||
                fileName.endsWith(".3gp")|| fileName.endsWith(".avi")|| fileName.endsWith(".flv")|| fileName.endsWith(".mkv")||
                fileName.endsWith(".mpg")|| fileName.endsWith(".swf")|| fileName.endsWith(".ts")|| fileName.endsWith(".wmv")||
                fileName.endsWith(".vob")|| fileName.endsWith(".mxf")|| fileName.endsWith(".rm")) {
            return 7;
        } else {
            return -1;
        }
    }



    /**
     * Takes epoch seconds as a decimal string and multiplies by 1000 for Date's milliseconds; the
     * string must parse as a long or NumberFormatException is thrown, and the formatter uses the
     * default time zone.
     */
    public static String formatUnixSeconds(String strTimestamp) {
        Date dat = new Date(Long.parseLong(strTimestamp) * 1000);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String str = formatter.format(dat);
        return str;
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }

    /**
     * Synchronous upload to MyApplication.bucketName under objectKey; returns true only when
     * putObject returns without throwing.
     */
    public static boolean uploadFileSync(String objectKey, String filePath) {
        PutObjectRequest put = new PutObjectRequest(MyApplication.bucketName, objectKey, filePath);
        try {
            PutObjectResult putResult = MyApplication.ossClient.putObject(put);
            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
            return true;
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
        return false;
    }

    /**
     * Grabs a frame with MediaMetadataRetriever, writes it as a full-quality JPEG in a fixed
     * folder under external storage and returns that file's absolute path.
     */
    public static String saveVideoThumbnail(String videoPath,String fileName) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String url = videoPath;
        retriever.setDataSource(url);
        Bitmap bitmap = retriever.getFrameAtTime();
        String filePath = Environment.getExternalStorageDirectory().getPath()+"/朵云恢复/Thumbnail/";
        File file = new File(filePath);
        if (!file.exists()){
            file.mkdirs();
        }
        // The name is taken from the text after the first dot, so "clip.mp4" yields
        // "mp4_<millis>.jpg"; fileName needs at least one dot or index 1 throws.
        String[] splitSrings = fileName.split("\\.");
        // The millisecond suffix keeps repeated thumbnails of the same file from overwriting each
        // other.
        File fileJpg = new File(filePath,splitSrings[1]+"_"+System.currentTimeMillis()+".jpg");
        if(!fileJpg.exists()) {
            try {
                fileJpg.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(fileJpg));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileJpg.getAbsolutePath();
    }

    /**
     * Delivers result to callback on the main thread; a null callback is ignored without posting
     * anything.
     */
    public static <T> void postToMainThread(T result, MainCallback<T> callback) {
        if (callback == null) {
            return;
        }
        Handler handler = mainHandler;
        // (re)create the handler unless it already runs on the main thread
        if (handler == null || handler.getLooper().getThread() != Looper.getMainLooper().getThread()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // The posted MainThreadRunnable carries callback and result, so the callback runs later on
        // the main looper rather than on the caller's thread.
        mainHandler.post(new MainThreadRunnable(callback, result));
    }

    /**
     * Builds a view intent for the file; FLAG_ACTIVITY_NEW_TASK lets it be started from a
     * non-Activity context.
     */
    public static Intent buildOpenFileIntent(String fileName,String type) {
        Intent docIntent = new Intent();
        docIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        docIntent.setAction(Intent.ACTION_VIEW);
        File file = new File(fileName);
        Uri uri = null;
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            //声明临时访问权限
            uri = FileProvider.getUriForFile(MyApplication.context,
                    MyApplication.context.getPackageName() + ".fileprovider", file);
            // The content URI from FileProvider needs this read grant so the receiving app can
            // open it; the authority must match a provider declared as package name plus
            // ".fileprovider".
            docIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below API 24 a plain file URI is passed instead.
            uri = Uri.fromFile(file);
        }
        docIntent.setDataAndType(uri, type);

        return docIntent;
    }

    /**
     * Returns true as soon as any one of the given keys is present in the system build.prop; null
     * or empty input, or a read failure, gives false.
     */
    public static boolean hasSystemProperty(String... props) {
        if (props == null || props.length < 1) {
            return false;
        }
        Properties prop = new Properties();
        try {
            // Environment.getRootDirectory() is the system partition root, so this reads its
            // build.prop file.
            prop.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
            for (String s : props) {
                if (prop.getProperty(s) != null) {
                    return true;
                }
            }
        } catch (IOException e) {
        }
        return false;
    }

    /**
     * With dark false it only sets the status-bar color (API 21 and up); with dark true it also
     * switches the status-bar icons to a dark style using one of three mechanisms picked by the
     * properties found in build.prop.
     */
    public static void setStatusBarStyle(Activity activity, boolean dark, @ColorRes int color) {
        //android6.0以后可以对状态栏文字颜色和图标进行修改
        if (!dark) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
            }
        } else if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){

                // Any of the three MIUI_FLAG_* keys present selects the reflective window
                // extra-flag path.
                boolean isMiUI = CommonUtils.hasSystemProperty(CommonUtils.MIUI_FLAG_VERSION_CODE,CommonUtils.MIUI_FLAG_VERSION_NAME,CommonUtils.MIUI_FLAG_V6_STORAGE);
                if (isMiUI) {
                    //小米
                    Window window = activity.getWindow();
                    if (window != null) {
                        Class clazz = window.getClass();
                        try {
                            // The flag constant and setExtraFlags are looked up by reflection; if
                            // either is absent the exception is swallowed and only the color set
                            // above remains.
                            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                            int darkModeFlag = field.getInt(layoutParams);
                            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                            if (dark) {
                                //状态栏透明且黑色字体
                                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                            } else {
                                extraFlagField.invoke(window, 0, darkModeFlag);
                            }
                            if (dark) {
                                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                            } else {
                                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // Checks the FLYME_FLAG_* keys first, then falls back to reading
                    // ro.build.display.id and searching it for the literal below.
                    boolean isFlyMe = CommonUtils.hasSystemProperty(CommonUtils.FLYME_FLAG_USE_ICON,CommonUtils.FLYME_FLAG_SETUPWIZARD,CommonUtils.FLYME_FLAG_DEF);
                    //读取系统文件build.prop
                    if (!isFlyMe) {
                        try {
                            Properties properties = new Properties();
                            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
                            if (properties.containsKey("ro.build.display.id")) {
                                String displayId = properties.getProperty("ro.build.display.id");
                                isFlyMe = !TextUtils.isEmpty(displayId) && displayId.contains("Flyme");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (isFlyMe) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            try {
                                WindowManager.LayoutParams lp = window.getAttributes();
                                // The bit constant and the meizuFlags field are private to
                                // LayoutParams, so both are made accessible before reading.
                                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                                darkFlag.setAccessible(true);
                                meizuFlags.setAccessible(true);
                                int bit = darkFlag.getInt(null);
                                int value = meizuFlags.getInt(lp);
                                if (dark) {
                                    // OR sets the dark-icon bit, AND with the complement clears
                                    // it, leaving the other bits of meizuFlags unchanged.
                                    value |= bit;
                                } else {
                                    value &= ~bit;
                                }
                                meizuFlags.setInt(lp, value);
                                // The edited attributes take effect only once written back to the
                                // window.
                                window.setAttributes(lp);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        //设置原生Android状态栏白色背景黑色字体
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2){
                            Window window = activity.getWindow();
                            // Drawing the system bar background and clearing translucency are both
                            // needed for the bar color and the light-status-bar icon flag to
                            // apply.
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        }
                    }
                }

            }
        }
    }

    /**
     * Keys looked up in build.prop by hasSystemProperty to choose the status-bar path in
     * setStatusBarStyle.
     */
    public static final         String MIUI_FLAG_VERSION_CODE = "ro.miui.ui.version.code";
    public static final  String MIUI_FLAG_VERSION_NAME = "ro.miui.ui.version.name";
    public static final String MIUI_FLAG_V6_STORAGE = "ro.miui.internal.storage";

    /**
     * Second key set for setStatusBarStyle; if none is found, ro.build.display.id is checked as
     * well.
     */
    public static final String FLYME_FLAG_USE_ICON = "persist.sys.use.flyme.icon";
    public static final String FLYME_FLAG_SETUPWIZARD = "ro.meizu.setupwizard.flyme";
    public static final String FLYME_FLAG_DEF = "ro.flyme.published";

    /**
     * Shows a two-button alert at once; the positive button runs LoadingPopup and the negative
     * button runs CancelDialogListener, and context must be able to host an AppCompat dialog.
     */
    public static void showPermissionDialog(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("您已拒绝权限申请，请授权使用该功能");
        LoadingPopup popup = new LoadingPopup(context);
        builder.setPositiveButton("去授权",popup);
        builder.setNegativeButton("取消",new CancelDialogListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }



    @Nullable
    public static String getUriScheme (@Nullable Uri uri) {
        return uri == null ? null : uri.getScheme();
    }

    /**
     * Only 90, 180 and 270 rotate; any other value, or a null or recycled bitmap, comes back
     * unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        if (bitmap != null && !bitmap.isRecycled()) {
            switch(rotation) {
                case 90:
                case 180:
                case 270:
                    Matrix matrix = null;
                    matrix = new Matrix();
                    // Rotating about the center and letting createBitmap fit the result to the
                    // rotated bounds means 90 or 270 swap width and height, so a 400x300 input
                    // becomes 300x400.
                    matrix.setRotate((float)rotation, (float)(bitmap.getWidth() / 2), (float)(bitmap.getHeight() / 2));
                    Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // The source is recycled, so callers must use only the returned bitmap
                    // afterwards.
                    bitmap.recycle();
                    bitmap = result;
                // The rotate cases fall through into default on purpose, so all three return the
                // new bitmap from one place.
                default:
                    return bitmap;
            }
        } else {
            return bitmap;
        }
    }

    /**
     * Sends the saved token and user id as form parameters; a missing setting is sent as "", and
     * the request runs with LoginResponseCallback handling the reply.
     */
    public static void postUserInfo(){
        String url = MyApplication.baseUrl+ MyApplication.userInfoPath;
        PostRequest<String> request = new PostRequest<String>(url)
                .params("token",CommonUtils.getStringSetting(MyApplication.context,"token"))
                .params("userID",CommonUtils.getStringSetting(MyApplication.context,"id"));
        request.execute(new LoginResponseCallback());
    }

    /**
     * Two-pass decode: the first pass reads only the bounds, the second decodes with a sample size
     * aimed at roughly 200x200.
     */
    public static Bitmap decodeSampledBitmap(String filePath) {
        BitmapFactory.Options  options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath,options);
        int height = options.outHeight;
        int width = options.outWidth;
        // Stays 2 when the image is at most 200x200 in both edges, so small images are still
        // halved.
        int impleSize = 2;
        int reqWidth = 200;
        int reqHeight = 200;
        if (height > reqHeight || width>reqWidth){
            // Despite the names these are rounded ratios to 200; a 3000x4000 image gives 15 and
            // 20, and the smaller, 15, is used so neither edge falls well below 200.
            int halfHeight = Math.round((float) height/reqHeight);
            int halfWidth = Math.round((float) width/reqWidth);
            impleSize = Math.min(halfHeight,halfWidth);
        }
        options.inSampleSize = impleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath,options);

    }


    /**
     * Reads the "isLogin" flag, which is false until set through putBooleanSetting.
     */
    public static boolean isLoggedIn(){
        return CommonUtils.getBooleanSetting(MyApplication.context,"isLogin");
    }

    /**
     * Resolves a local path for content URIs through the "_data" column and for file URIs through
     * getPath; any other scheme, a null uri, or a missing column returns null.
     */
    public static String getFilePathFromUri(Uri uri) {
        String path = null;
        if (isContentUri(uri)) {
            Cursor cursor = AppContext.getInstance().getApplication().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    int index = cursor.getColumnIndex("_data");
                    if (index != -1 && cursor.moveToFirst()) {
                        path = cursor.getString(index);
                    }
                } finally {
                    // Closing in finally releases the cursor even when getString throws.
                    cursor.close();
                }
            }
        } else if (isFileUri(uri)) {
            path = uri.getPath();
        }
        return path;
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 is 27.5, then
     * 28.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Expects milliseconds, unlike formatUnixSeconds which expects seconds as text.
     */
    public static String formatDateTime(long timeStamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeStamp));
    }

    public static DateFormat dateFormat;

    /**
     * Re-reads the raw resource rawId fully into memory to find its EXIF orientation and rotates
     * bitmap to match; on any failure bitmap is returned unchanged.
     */
    public static Bitmap applyExifRotation(Bitmap bitmap, int rawId) {
        Bitmap rotated = bitmap;

        Resources resources = AppContext.getInstance().getApplication().getResources();
        InputStream exifInputStream = null;
        try {
            exifInputStream = resources.openRawResource(rawId, new TypedValue());

            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            final byte[] buffer = new byte[1024 * 4];

            int read;
            // Copies in 4 KB chunks until read returns -1, since the stream's total length is not
            // known beforehand.
            while ((read = exifInputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, read);
            }

            baos.close();
            final byte[] rawImageBytes = baos.toByteArray();

            if (ExifUtils.hasOrientation(rawImageBytes)) {
                // rotateBitmap recycles bitmap when it rotates, so after this only the returned
                // value is valid.
                rotated = rotateBitmap(bitmap, ExifUtils.getOrientation(rawImageBytes));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (exifInputStream != null) {
                try {
                    exifInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        return rotated;
    }

    /**
     * Returns the largest power of two s for which the longer edge is still at least requestedSize
     * times s, or 1 if even 2 is too much.
     */
    public static int calculateInSampleSize(int width, int height, int requestedSize) {
        int max = Math.max(width, height);
        int inSampleSize = 1;
        int checkPower = 1;

        while (true) {
            final int checkValue = (int) Math.pow(2, checkPower);
            // For a 4000x3000 source and 1280: 4000 is not below 2560, so the size becomes 2; 4000
            // is below 5120, so the loop stops and returns 2.
            if (max < requestedSize * checkValue) {
                break;
            } else {
                inSampleSize = checkValue;
            }

            checkPower += 1;
        }

        return inSampleSize;
    }

    /**
     * Shrinks proportionally so the longer edge equals maxDimen; bitmaps already within the limit
     * are returned as they are and never upscaled.
     */
    public static Bitmap scaleBitmapToMax (Bitmap bitmap, int maxDimen, boolean recycle) {
        if (bitmap == null) return null;

        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int maxEdge = Math.max(width, height);

        if (maxEdge > maxDimen) {
            final Matrix matrix = new Matrix();
            // For 4000x3000 and 1280 the scale is 0.32, giving 1280x960.
            final float scale = (float) maxDimen / maxEdge;
            matrix.postScale(scale, scale);

            final Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            // Recycles the source only when asked, since the caller may still own it.
            if (recycle) bitmap.recycle();
            return scaledBitmap;
        } else {
            return bitmap;
        }
    }

    /**
     * Decodes with the given sample size and the bitmap config from options, then applies any EXIF
     * orientation found in the same bytes.
     */
    public static Bitmap decodeBytesSampled(byte[] bytes, int sampleSize, AppContext.ImageOptions options) {
        final BitmapFactory.Options tmpOptions = BitmapOptionsFactory.createDecodeOptions();
        tmpOptions.inPreferredConfig = options.config;
        tmpOptions.inSampleSize = sampleSize;
        final Bitmap sampledBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, tmpOptions);

        return ExifUtils.hasOrientation(bytes) ? rotateBitmap(sampledBitmap, ExifUtils.getOrientation(bytes)) : sampledBitmap;
    }


    /**
     * Decodes image bytes bounded by a maximum edge, then center-crops to options.width by
     * options.height when both are positive; returns null for empty data, unreadable bounds or a
     * failed decode.
     */
    public static Bitmap decodeCompressedBitmap(byte[] data, AppContext.ImageOptions options, boolean allowRecycle) {
        if (data == null || data.length == 0) return null;

        if (options == null) {
            options = new AppContext.ImageOptions();
        }

        // read only the source bounds first
        Pair<Integer, Integer> srcBounds = null;
        if (data.length != 0) {
            final BitmapFactory.Options boundsOptions = BitmapOptionsFactory.createBoundsOptions();
            BitmapFactory.decodeByteArray(data, 0, data.length, boundsOptions);
            // Unreadable bounds leave the out fields at -1, which ends the method with null.
            if (boundsOptions.outWidth != -1 && boundsOptions.outHeight != -1) {
                srcBounds = Pair.create(boundsOptions.outWidth, boundsOptions.outHeight);
            }
        }
        if (srcBounds == null) return null;

        final int srcWidth = srcBounds.first;
        final int srcHeight = srcBounds.second;
        final int dstWidth = options.width;
        final int dstHeight = options.height;
        final Pair<Integer, Integer> screenSize = BitmapOptionsFactory.getScreenSize();
        final boolean hasTargetSize = dstWidth > 0 && dstHeight > 0;

        // 1280 is the cap on the longer edge of the decoded result in every branch below.
        int reqMaxSize = 1280;

        Bitmap sampledBitmap;

        if (allowRecycle) {
            // a screen smaller than 1280 limits the decode size to its height
            if (screenSize.second < 1280 && screenSize.first < 1280) {
                // For a target of 300x200 the limit is 300; with no target it is the screen's
                // second dimension, taken as its height.
                final int maxSize = hasTargetSize ? Math.min(1280, Math.max(dstWidth, dstHeight)) : screenSize.second;
                sampledBitmap = scaleBitmapToMax(decodeBytesSampled(data,
                        calculateInSampleSize(srcWidth, srcHeight, maxSize), options), maxSize, true);
            } else {
                // On larger screens, or when recycling is not allowed, the limit is the target's
                // longer edge capped at 1280, or 1280 with no target.
                if (hasTargetSize) {
                    reqMaxSize = Math.min(1280, Math.max(dstWidth, dstHeight));
                }
                sampledBitmap = scaleBitmapToMax(decodeBytesSampled(data,
                        calculateInSampleSize(srcWidth, srcHeight, reqMaxSize), options), reqMaxSize, true);
            }
        } else {
            if (hasTargetSize) {
                reqMaxSize = Math.min(1280, Math.max(dstWidth, dstHeight));
            }
            // The scale step is always told to recycle the intermediate decoded bitmap, which only
            // this method holds.
            sampledBitmap = scaleBitmapToMax(decodeBytesSampled(data,
                    calculateInSampleSize(srcWidth, srcHeight, reqMaxSize), options), reqMaxSize, true);
        }

        if (sampledBitmap == null) return null;

        // The crop is told it may recycle, since sampledBitmap was created here.
        return hasTargetSize ? centerCropBitmap(sampledBitmap, dstWidth, dstHeight, true) : sampledBitmap;
    }

    /**
     * Compresses bm into filePath and returns whether compress reported success; a path that
     * cannot be opened gives false.
     */
    public static boolean saveBitmap(Bitmap bm, String filePath, int quality, Bitmap.CompressFormat compressFormat) {
        boolean result = false;
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(filePath);
            result = bm.compress(compressFormat, quality, fos);
            if (!result) {
                return false;
            }
            try {
                fos.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return result;
    }





    public static BitmapSaver fileCache;

    /**
     * Hands an error to errorConsumer, or to the current thread's uncaught-exception handler when
     * no consumer is set or the consumer throws.
     */
    public static void reportError (Throwable t) {
        final Consumer<? super Throwable> errorConsumer = CommonUtils.errorConsumer;
        if (t == null) {
            // A null error is turned into a NullPointerException so handlers always receive a
            // non-null throwable.
            t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // These types pass through as they are; anything else is wrapped in
            // UndeliverableException, so an IOException reaches the handler wrapped.
            boolean check = t instanceof OnErrorNotImplementedException
                    || t instanceof MissingBackpressureException
                    || t instanceof IllegalStateException
                    || t instanceof NullPointerException
                    || t instanceof IllegalArgumentException
                    || t instanceof CompositeException;
            if (!check) {
                t = new UndeliverableException(t);
            }
        }

        if (errorConsumer != null) {
            try {
                errorConsumer.accept(t);
                // Returning here stops the fallback; it is reached only when the consumer accepted
                // without throwing.
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                Thread currentThread = Thread.currentThread();
                // When the consumer throws, its own exception goes to the uncaught handler first,
                // then control falls through and the original error goes there too.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
            }
        }

        t.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, t);

    }

    /**
     * new BigDecimal(double) keeps the exact binary value before HALF_UP rounding, so 2.345 gives
     * 2.35 while 1.005, stored just below 1.005, gives 1.0.
     */
    public static double roundTwoDecimals(double value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Builds a pattern with scale zeros after the point, so scale 3 gives "0.000" and 2.5 formats
     * as "2.500"; a negative scale throws.
     */
    public static String formatDecimal(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero");
        }
        if (scale == 0) {
            // DecimalFormat rounds half-even by default, so 2.5 gives "2" and 3.5 gives "4".
            return new DecimalFormat("0").format(value);
        }
        String pattern = "0.";
        for (int i = 0; i < scale; i++) {
            pattern = pattern + "0";
        }
        return new DecimalFormat(pattern).format(value);
    }

    // Other names the screens call these helpers by.
    public static String getString(Context context, String key) { return getStringSetting(context, key); }
    /**
     * Forwards unchanged to getStringSetting, as do the next three.
     */
    public static String getPreference(Context context, String key) { return getStringSetting(context, key); }
    public static String getPreferenceString(Context context, String key) { return getStringSetting(context, key); }
    public static String getPrefString(Context context, String key) { return getStringSetting(context, key); }
    public static String getStoredValue(Context context, String key) { return getStringSetting(context, key); }
    /**
     * Forwards to formatDecimal, so a negative scale throws here as well.
     */
    public static String format(double value, int scale) { return formatDecimal(value, scale); }
    public static String formatAmount(double value, int scale) { return formatDecimal(value, scale); }
    /**
     * Forwards to roundTwoDecimals, always to two places.
     */
    public static double round(double value) { return roundTwoDecimals(value); }
    public static double roundTo2Decimals(double value) { return roundTwoDecimals(value); }
    public static boolean isLogin() { return isLoggedIn(); }
    public static Intent getFileIntent(String fileName, String type) { return buildOpenFileIntent(fileName, type); }
    /**
     * Both names produce a fresh random key from buildOssObjectKey on every call.
     */
    public static String buildOssPath(File file, String dir) { return buildOssObjectKey(file, dir); }
    public static String buildUploadPath(File file, String dir) { return buildOssObjectKey(file, dir); }
    /**
     * Returns the result of hasNavigationBar, a scan of the decor view for a navigation-bar
     * background child.
     */
    public static boolean isFullScreenDevice(Activity activity) { return hasNavigationBar(activity); }
    public static void showPermissionDenied(Context context) { showPermissionDialog(context); }

    /**
     * Builds "acloud/<dir>/<yyyyMMdd>/<32 hex chars><suffix>", so "a.b.JPG" keeps ".JPG" from the
     * last dot, and a name without a dot gets no suffix.
     */
    public static String buildOssObjectKey(File file, String dir) {
        String name = file.getName();
        int dotIndex = name.lastIndexOf(".");
        if (dotIndex != -1) {
            String suffix = name.substring(dotIndex);
            // Removing the dashes leaves the 32 hex digits of a random UUID, which keeps keys from
            // colliding across uploads on the same day.
            String objectName = UUID.randomUUID().toString().replace("-", "") + suffix;
            // The day folder uses the device's default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            return "acloud/" + dir + "/" + format.format(new Date()) + "/" + objectName;
        }
        String objectName = UUID.randomUUID().toString().replace("-", "");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return "acloud/" + dir + "/" + format.format(new Date()) + "/" + objectName;
    }

    /**
     * Starts a background upload and returns its task right away; progress goes to
     * UploadProgressCallback and the result to UploadCompletedCallback.
     */
    public static OSSAsyncTask uploadFileAsync(String objectKey, String filePath) {
        PutObjectRequest put = new PutObjectRequest(MyApplication.bucketName, objectKey, filePath);
        put.setProgressCallback(new UploadProgressCallback());
        return MyApplication.ossClient.asyncPutObject(put, new UploadCompletedCallback());
    }

    /**
     * Decodes the raw resource rawId, then corrects its EXIF orientation; requestedSize is passed
     * directly as inSampleSize, so it acts as a divisor, not a pixel size.
     */
    public static Bitmap decodeResourceBitmap(int rawId, int requestedSize, AppContext.ImageOptions options) {
        Bitmap result = null;

        Resources resources = AppContext.getInstance().getApplication().getResources();
        InputStream exifInputStream = null;
        try {
            exifInputStream = resources.openRawResource(rawId, new TypedValue());

            final BitmapFactory.Options tmpOptions = BitmapOptionsFactory.createDecodeOptions();
            tmpOptions.inPreferredConfig = options.config;
            tmpOptions.inSampleSize = requestedSize;
            // applyExifRotation opens the resource a second time for the EXIF bytes, because this
            // stream was consumed by decodeStream; a null decode stays null.
            result = applyExifRotation(BitmapFactory.decodeStream(exifInputStream, null, tmpOptions), rawId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (exifInputStream != null) {
                try {
                    exifInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

        return result;
    }

    /**
     * Scales bitmap so it covers width by height on the tighter edge, then cuts the centered
     * window of exactly that size.
     */
    public static Bitmap centerCropBitmap(Bitmap bitmap, int width, int height, boolean allowRecycle) {
        float scaleRatio = 0;
        Matrix scaleTrans = new Matrix();


        // A source wider in aspect than the target is fitted by height, otherwise by width:
        // 1000x500 into 200x200 uses 200/500 = 0.4, giving 400x200.
        if ((float) bitmap.getWidth() / (float) bitmap.getHeight() > (float) width / (float) height) {
            scaleRatio = (float) height / (float) bitmap.getHeight();
            // Ratios from 0.9 to 1.0 skip scaling, so a source up to about 11% larger than needed
            // is only cropped, saving one bitmap copy.
            if (scaleRatio < 0.9f || scaleRatio > 1.0f) scaleTrans.setScale(scaleRatio, scaleRatio);
            else scaleTrans = null;
        } else {
            scaleRatio = (float) width / (float) bitmap.getWidth();
            if (scaleRatio < 0.9f || scaleRatio > 1.0f) scaleTrans.setScale(scaleRatio, scaleRatio);
            else scaleTrans = null;
        }

        Bitmap bitmapTmp = bitmap;
        if (scaleTrans != null) bitmapTmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), scaleTrans, true);
        // The original is recycled only when a scaled copy replaced it and recycling is allowed.
        if (allowRecycle && bitmapTmp != bitmap) bitmap.recycle();

        int targetX = 0;
        int targetY = 0;

        targetX = Math.max(0, bitmapTmp.getWidth() - width);
        // For 400x200 and 200x200 the spare width is 200 and height 0, so the crop starts at x
        // 100, y 0.
        targetY = Math.max(0, bitmapTmp.getHeight() - height);

        Bitmap bitmapTmp2 = Bitmap.createBitmap(bitmapTmp, targetX / 2, targetY / 2, width, height);
        // createBitmap can return the very same object when the crop covers the whole bitmap;
        // returning early keeps it from being recycled.
        if (bitmapTmp2 == bitmapTmp) return bitmapTmp2;

        // An intermediate scaled copy is always recycled; when no scaling happened, the source is
        // recycled only when allowed.
        if (allowRecycle || bitmapTmp != bitmap) bitmapTmp.recycle();

        return bitmapTmp2;
    }

    /**
     * Returns the navigation bar height in pixels, or 0 when the bar is judged absent or its
     * dimension resource cannot be found.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        //获取NavigationBar是否存在
        boolean hasNavigationBar;
        // The framework flag exists: use it as the default before reading the system property
        // override.
        if (id != 0) {
            hasNavigationBar = resources.getBoolean(id);
            String navBarOverride = null;
            try {
                // SystemProperties is hidden from the SDK, so it is reached by reflection; any
                // failure leaves the override null and the config value stands.
                Class clazz = Class.forName("android.os.SystemProperties");
                Method getMethod = clazz.getDeclaredMethod("get", String.class);
                getMethod.setAccessible(true);
                navBarOverride = (String) getMethod.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
            }
            // qemu.hw.mainkeys overrides the config: "1" hides the bar, "0" shows it
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } else {
            // Without the framework flag, a device lacking a permanent menu key is assumed to show
            // an on-screen bar.
            hasNavigationBar = !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        int navigationHeight = 0;
        if (hasNavigationBar) {
            Resources resourcesNavBar = context.getResources();
            int resourceId = resourcesNavBar.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                navigationHeight = resourcesNavBar.getDimensionPixelSize(resourceId);
            }
        }
        Log.e("虛擬鍵盤高度", "" + navigationHeight);
        return navigationHeight;
    }

    /**
     * Detects a visible navigation bar by looking for a decor-view child whose resource id entry
     * is "navigationBarBackground"; children without an id are skipped.
     */
    public static boolean hasNavigationBar(Activity context) {
        ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        if (decorView != null) {
            for (int i = 0; i < decorView.getChildCount(); i++) {
                decorView.getChildAt(i).getContext().getPackageName();
                if (decorView.getChildAt(i).getId() != View.NO_ID) {
                    if ("navigationBarBackground".equals(context.getResources().getResourceEntryName(decorView.getChildAt(i).getId()))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Passes source through flowableAssembler when one is set, otherwise returns it untouched; a
     * hook that throws has its error rethrown through ExceptionHelper.wrapOrThrow.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> assembleFlowable(@NonNull Observable<T> source) {
        final Function<? super Observable, ? extends Observable> assembler = CommonUtils.flowableAssembler;
        if (assembler != null) {
            Object result;
            try {
                result = assembler.apply(source);
            } catch (Throwable ex) {
                throw ExceptionHelper.wrapOrThrow(ex);
            }
            // The unchecked cast trusts the hook to return an Observable of the same element type.
            source = (Observable<T>) result;
        }
        return source;
    }

    @SuppressWarnings("unchecked")
    public static <T> g.a.h_2<T> assembleObservable(@NonNull g.a.h_2<T> source) {
        // Same mechanism as assembleFlowable, but it reads observableAssembler and works on
        // g.a.h_2.
        final Function<? super g.a.h_2, ? extends g.a.h_2> assembler = CommonUtils.observableAssembler;
        if (assembler != null) {
            Object result;
            try {
                result = assembler.apply(source);
            } catch (Throwable ex) {
                throw ExceptionHelper.wrapOrThrow(ex);
            }
            source = (g.a.h_2<T>) result;
        }
        return source;
    }

    // subscribes directly when source (and the mapped source) are scalar Callables
    @SuppressWarnings("unchecked")
    public static <T, R> boolean trySubscribeScalar(ObservableSource<T> source, Observer<? super R> s,
                                                    Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        // Returns false for a source that is not a Callable, so the caller subscribes through the
        // usual route; true means s has already been served here.
        if (source instanceof Callable) {
            T t;

            try {
                // A failing call is sent to s as onError after fatal errors are rethrown.
                t = ((Callable<T>) source).call();
            } catch (Throwable ex) {
                rethrowIfFatal(ex);
                EmptyDisposable.error(ex, s);
                return true;
            }

            // A null scalar means an empty source, so s only gets onComplete and the mapper is
            // never called.
            if (t == null) {
                EmptyDisposable.complete(s);
                return true;
            }

            ObservableSource<? extends R> target;

            try {
                // A null from the mapper becomes a NullPointerException delivered to s as onError.
                target = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null ObservableSource");
            } catch (Throwable ex) {
                rethrowIfFatal(ex);
                EmptyDisposable.error(ex, s);
                return true;
            }

            // When the mapped source is also a scalar Callable, its single value is emitted
            // directly without a real subscription.
            if (target instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>) target).call();
                } catch (Throwable ex) {
                    rethrowIfFatal(ex);
                    EmptyDisposable.error(ex, s);
                    return true;
                }

                if (u == null) {
                    EmptyDisposable.complete(s);
                    return true;
                }
                ScalarDisposable<R> sd = new ScalarDisposable<R>(s, u);
                s.onSubscribe(sd);
                // Subscribing before run lets s see its disposable first; run then emits u and
                // completes unless s disposed in onSubscribe.
                sd.run();
            } else {
                // A non-scalar mapped source is subscribed normally and drives s itself.
                target.subscribe(s);
            }
            return true;
        }
        return false;
    }
}
