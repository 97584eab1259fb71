/*
 * Routes image requests by URI, with kind choosing which form this handler serves: 0 for Android
 * asset paths, 1 for content URIs, 2 for file URIs, and any other value for android.resource URIs.
 * createAction and loadAsync return null for a request that is not theirs. On a match they hand a
 * load task to an executor and return a deferred result at once. openStream opens the raw bytes
 * for the asset and content kinds. The two static helpers turn a resource URI into a package's
 * Resources plus an id, and read a whole stream into memory before decoding it through
 * ImageHandle.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SchemeRequestHandler extends RequestHandler {
    public final int kind;

    public SchemeRequestHandler(int kind) {
        this.kind = kind;
    }

    /**
     * A single path segment must hold a numeric id, used as is; for example a path of /123 gives
     * id 123. Two segments hold a type and a name that are looked up in the package named by the
     * authority; for example /drawable/icon looks up "icon" of type "drawable". Any other number
     * of segments is rejected.
     */
    public static Billing resolveResourceUri(Context context, String uri)
            throws PackageManager.NameNotFoundException {
        Uri loc = Uri.parse(uri);

        if (loc.getPathSegments() == null) {
            // Assert.fail is followed by return null, so if fail returns, the caller receives
            // null.
            Assert.fail("uri is not a valid resource uri");
            return null;
        }

        String authority = loc.getAuthority();
        // createPackageContext throws NameNotFoundException when the authority names no installed
        // package.
        Resources resources = context.createPackageContext(authority, 0).getResources();
        int id;
        if (loc.getPathSegments().size() == 1) {
            // Integer.valueOf throws NumberFormatException when the single segment is not a
            // number.
            id = Integer.valueOf(loc.getPathSegments().get(0));
        } else if (loc.getPathSegments().size() == 2) {
            String type = loc.getPathSegments().get(0);
            id = resources.getIdentifier(loc.getPathSegments().get(1), type, authority);
            // getIdentifier returns 0 when no resource matches the name and type, which counts
            // here as not found.
            if (id == 0) {
                Assert.fail("resource not found in given package");
                return null;
            }
        } else {
            Assert.fail("uri is not a valid resource uri");
            return null;
        }

        // The returned pair carries the Resources in value and the resolved id in id.
        Billing pair = new Billing('\0', 12);
        pair.value = resources;
        pair.id = id;
        return pair;
    }

    public static ImageEntry decodeResourceStream(String url, Point dimensions, InputStream stream,
                                                  BitmapFactory.Options options)
            throws IOException {
        // The whole stream is copied into memory in 1024-byte chunks until read returns -1. The
        // stream is closed only after reading finishes; an IOException during reading skips the
        // close.
        DataInputStream dataIn = new DataInputStream(stream);
        byte[] buffer = new byte[1024];
        int length;

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        while ((length = dataIn.read(buffer)) != -1) {
            byteOut.write(buffer, 0, length);
        }
        dataIn.close();

        ByteBuffer byteBuf = ByteBuffer.wrap(byteOut.toByteArray());

        // For a freshly wrapped array, arrayOffset and position are both 0, so the handle covers
        // every copied byte.
        byte[] array = byteBuf.array();
        int arrayOffset = byteBuf.arrayOffset();
        int offset = arrayOffset + byteBuf.position();
        int remaining = byteBuf.remaining();
        ImageHandle handle = new ImageHandle(array, offset, remaining);
        // The decoded Bitmap is taken from the pair's value, and the entry keeps the handle so it
        // stays reachable.
        Billing pair = handle.read();
        ImageEntry entry = new ImageEntry(url, options.outMimeType, (Bitmap) pair.value, dimensions);
        entry.handle = handle;
        return entry;
    }

    @Override
    public final ImageFuture createAction(ImageStore imageStore, SessionRequest request, Callback callback) {
        // Every case first rejects a URI with no scheme, so the later startsWith or equals call
        // cannot run on null.
        switch (this.kind) {
            case 0:
                if (request.uri.getScheme() == null) {
                    return null;
                }
                // Asset requests are recognised by the full prefix and not the scheme, because
                // their URIs also start with the file scheme, which a kind 2 handler accepts as
                // well.
                if (request.uri.toString().startsWith("file:///android_asset/")) {
                    // The deferred result is passed to the task and returned before the task has
                    // run.
                    DeferredImage deferredAction = new DeferredImage();
                    ((TaskExecutor) imageStore.config.executor).submit(new AssetLoadTask(this, imageStore, request, deferredAction, callback, 0));
                    return deferredAction;
                }
                return null;
            case 1:
                if (request.uri.getScheme() == null) {
                    return null;
                }
                // startsWith also accepts any scheme that merely begins with "content".
                if (request.uri.getScheme().startsWith("content")) {
                    DeferredImage deferredAction = new DeferredImage();
                    ((TaskExecutor) imageStore.config.executor).submit(new ContentLoadTask(imageStore, request, deferredAction, callback, 0));
                    return deferredAction;
                }
                return null;
            case 2:
                if (request.uri.getScheme() == null) {
                    return null;
                }
                if (request.uri.getScheme().startsWith("file")) {
                    DeferredStream deferredAction = new DeferredStream();
                    ((TaskExecutor) imageStore.config.executor).submit(new FileLoadTask(request, imageStore, deferredAction, callback));
                    return deferredAction;
                }
                return null;
            default:
                if (request.uri.getScheme() == null) {
                    return null;
                }
                if (request.uri.getScheme().equals("android.resource")) {
                    // The resource case reuses ContentLoadTask, with last argument 1 where the
                    // content case passes 0.
                    DeferredImage deferredAction = new DeferredImage();
                    ((TaskExecutor) imageStore.config.executor).submit(new ContentLoadTask(imageStore, request, deferredAction, callback, 1));
                    return deferredAction;
                }
                return null;
        }
    }

    @Override
    public final ImageFuture loadAsync(Context context, ImageStore imageStore, String retrieverName, String url, int width, int height, boolean isHardware) {
        // loadAsync matches on the raw url string. Kinds 0 and 1 call startsWith without a null
        // check, so a null url throws there, while kinds 2 and 3 return null for it.
        switch (this.kind) {
            case 0:
                if (url.startsWith("file:///android_asset/")) {
                    ImageFuture imageAction = new ImageFuture();
                    // Asset and content loads both use AsyncLoadTask, which receives this handler
                    // and the target size.
                    ImageStore.EXECUTOR.execute(new AsyncLoadTask(this, context, url, imageStore, width, height, isHardware, retrieverName, imageAction));
                    return imageAction;
                }
                return null;
            case 1:
                if (url.startsWith("content:/")) {
                    ImageFuture imageAction = new ImageFuture();
                    ImageStore.EXECUTOR.execute(new AsyncLoadTask(this, context, url, imageStore, width, height, isHardware, retrieverName, imageAction));
                    return imageAction;
                }
                return null;
            case 2: {
                if (url == null || !url.startsWith("file:/")) {
                    return null;
                }
                ImageFuture imageAction = new ImageFuture();
                ImageStore.EXECUTOR.execute(new FileAsyncTask(this, imageAction, url, imageStore, width, height, isHardware, retrieverName));
                return imageAction;
            }
            default: {
                if (url == null || !url.startsWith("android.resource:/")) {
                    return null;
                }
                ImageFuture imageAction = new ImageFuture();
                ImageStore.EXECUTOR.execute(new ResourceAsyncTask(this, context, url, imageStore, width, height, isHardware, retrieverName, imageAction));
                return imageAction;
            }
        }
    }

    public InputStream openStream(Context context, String url) throws IOException {
        switch (this.kind) {
            case 0:
                Uri uri = Uri.parse(url);
                String path = uri.getPath();
                // Strips the leading /android_asset/ so the asset manager gets a path relative to
                // the assets root; for example /android_asset/img/a.png becomes img/a.png.
                path = path.replaceFirst("^/android_asset/", "");
                return context.getAssets().open(path);
            case 1:
                Uri contentUri = Uri.parse(url);
                return context.getContentResolver().openInputStream(contentUri);
            default:
                // The file and resource kinds return null here.
                return null;
        }
    }
}
