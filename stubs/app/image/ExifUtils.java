/*
 * Stand-in for the Tiny image compressor's EXIF reader: the rotation (degrees) a JPEG's
 * orientation tag asks for.
 */
package app.image;

import android.media.ExifInterface;

import java.io.ByteArrayInputStream;

public class ExifUtils {
    public static int getOrientation(byte[] jpeg) {
        try {
            switch (new ExifInterface(new ByteArrayInputStream(jpeg)).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean hasOrientation(byte[] jpeg) {
        return getOrientation(jpeg) != 0;
    }
}
