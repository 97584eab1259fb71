// Stand-in for Glide's AppGlideModule (renamed FontCallback), registered in the manifest: configure is its
// applyOptions, and the disk cache it sets is handed on to the real Glide builder.
package unnamed;

import android.content.Context;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.GlideModule;

public abstract class FontCallback extends AppGlideModule implements GlideModule {
    public abstract void configure(Context context, GlideBuilder builder);

    /** ktor's readFully into the bytes under the same renamed holder. */
    public static void readFully(ByteReader channel, byte[] bytes) {
        // Always throws, where ktor fills the array from the channel.
        throw new UnsupportedOperationException();
    }

    /** ktor's ByteWriteChannel.writeFully under the same renamed holder. */
    public static void writeBytes(OutputChannel channel, byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        GlideBuilder options = new GlideBuilder();
        configure(context, options);
        builder.setDiskCache(options.diskCacheFactory);
    }
}
