// Stand-in for Glide's BitmapEncoder (renamed BitmapFileEncoder): writes the bitmap as PNG.
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileEncoder {
    public boolean encode(BitmapHandle resource, File file, LoadOptions options) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always PNG at full quality here; Glide picks both from the options.
            return resource.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
