// Stand-in for Glide's DefaultOnHeaderDecodedListener (renamed DecodeSizeListener): asks the decoder for the requested size.
package unnamed;

import android.graphics.ImageDecoder;

public class DecodeSizeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final LoadOptions options;

    public DecodeSizeListener(int width, int height, LoadOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Ignores options, where Glide's listener also applies allocator, color space and
        // downsample scaling.
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
