/*
 * Loads image files from the local file system into Image objects that hold the path, the pixel
 * size and, when asked, the decoded bitmap. The Image constructor always reads the file header
 * first. getImage then decodes the full pixels in a second pass, while getImageInfo stops after
 * the header.
 */
package aero.panasonic.inflight.services.data.datasourcemanager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class FileStoreDataSourceManager {

    private static FileStoreDataSourceManager instance = null;

    private FileStoreDataSourceManager() {

    }

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static FileStoreDataSourceManager getInstance() {
        if (instance == null) {
            instance = new FileStoreDataSourceManager();
        }
        return instance;
    }

    /**
     * The file is opened twice: once by the Image constructor to read its bounds, then by
     * decodeFile to read its pixels. decodeFile yields null when the data cannot be decoded, which
     * leaves bitmap null.
     */
    public Image getImage(String src) throws IOException {
        Image image = new Image(src);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // ARGB_8888 uses four bytes per pixel, so a 100 by 50 image takes 20,000 bytes.
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(src, opts);
        image.bitmap = bitmap;
        return image;
    }

    /**
     * Only the header is read, so the returned Image has its size and src set but its bitmap stays
     * null.
     */
    public Image getImageInfo(String src) throws IOException {
        Image image = new Image(src);
        return image;
    }


    public class Image {
        private Bitmap bitmap;
        private int width, height;
        private String src;

        public Image(String src) throws IOException {
            BitmapFactory.Options opts;

            InputStream is = new FileInputStream(src);
            opts = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating any pixels; if
            // decoding fails, both are -1.
            opts.inJustDecodeBounds = true;

            BitmapFactory.decodeStream(is, null, opts);
            width = opts.outWidth;
            height = opts.outHeight;
            this.src = src;

            is.close();
        }

        /**
         * Only width, height and src are written; the bitmap is left out.
         */
        public JSONObject toJsonObject() throws JSONException {

            JSONObject object = new JSONObject();
            object.put("width", width);
            object.put("height", height);
            object.put("src",src);

            return object;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public int getHeight() {
            return height;
        }

        public String getSrc() {
            return src;
        }

        public int getWidth() {
            return width;
        }
    }

}
