/*
 * Adapter that keeps one wrapped object and implements several callback interfaces over it. Each
 * method casts wrapped to the type it needs, such as MediaCodec, ByteBuffer or ImageBinder, so
 * only the methods that match the constructor's argument can run. The AppInstance constructor
 * instead builds and stores a TokenRefresher that runs on its own thread. drain, flush, shutdown
 * and start do nothing.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzgyv;
import com.google.android.gms.internal.cast.zzc;
import com.google.android.gms.internal.cast.zzff;
import com.google.android.gms.internal.firebase_auth_api.zze;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class TokenRefresherHolder implements CodecInputQueue, RemoteCall, CacheKeyUpdater, LifecycleHook, zzgyv, BitmapCallback, AdResultSupplier, OnCompleteListener {
   public final Object wrapped;

   public TokenRefresherHolder(Object wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public final void drain() {
   }

   @Override
   public final void accept(Object o, Object o2) {
      // Makes two binder calls on the cast service, code 18 with the session info and API metadata
      // and then code 17 with the metadata alone, and only then completes the task with null.
      TaskCompletionSource from = (TaskCompletionSource)o2;
      CastClient client = (CastClient)o;
      CastServiceStub binder = client.getService();
      SessionInfo logSessionId = ((SessionRequest)this.wrapped).info;
      Parcel parcel = binder.zza();
      zzc.zze(parcel, logSessionId);
      zzc.zzc(parcel, zzff.zza(client.getContext()));
      binder.zzd(18, parcel);
      CastServiceStub binder2 = client.getService();
      ApiMetadata metadata = zzff.zza(client.getContext());
      Parcel parcel2 = binder2.zza();
      zzc.zzc(parcel2, metadata);
      binder2.zzd(17, parcel2);
      from.setResult(null);
   }

   @Override
   public final void update(byte[] keyBytes, Object value, MessageDigest digest) {
      Long id = (Long)value;
      // Hashes the key bytes followed by the id as 8 big-endian bytes; for example, id 1 adds
      // seven zero bytes and then 0x01.
      digest.update(keyBytes);
      ByteBuffer buffer = (ByteBuffer)this.wrapped;
      // Locking the shared buffer keeps two threads from interleaving the reset and the write;
      // position(0) is needed because putLong advances the position, and a second write at
      // position 8 would overflow.
      synchronized (buffer) {
         ((Buffer)buffer).position(0);
         digest.update(buffer.putLong(id).array());
      }
   }

   @Override
   public final void setParameters(Bundle params) {
      ((MediaCodec)this.wrapped).setParameters(params);
   }

   /**
    * The offset within the buffer is always 0; the long argument goes in as the presentation time
    * and the last int as flags.
    */
   @Override
   public final void queueSecureInputBuffer(int mediaCodec, CryptoData info, long offset, int mediaCodec1) {
      ((MediaCodec)this.wrapped).queueSecureInputBuffer(mediaCodec, 0, info.cryptoInfo, offset, mediaCodec1);
   }

   public TokenRefresherHolder(AppInstance app) {
      app.ensureActive();
      Context context = app.appContext;
      TokenRefresher refresher = new TokenRefresher();
      TokenRefresher.logger.log("Initializing TokenRefresher");
      // The thread must be started before getLooper, which waits for the started thread to prepare
      // its looper.
      HandlerThread thread = new HandlerThread("TokenRefresher", 10);
      thread.start();
      Looper looper = thread.getLooper();
      refresher.handler = new zze(looper);
      app.ensureActive();
      String name = app.name;
      refresher.refreshTask = new TokenRefreshTask(refresher, name);
      this.wrapped = refresher;
      AppStateMonitor.initialize((Application)context.getApplicationContext());
      AppStateMonitor.instance.addListener(new AppStateListener(this, 1));
   }

   public TokenRefresherHolder() {
      // scratch buffer for writing the long value into the cache key
      this.wrapped = ByteBuffer.allocate(8);
   }

   /**
    * The offset within the buffer is fixed at 0.
    */
   @Override
   public final void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
      ((MediaCodec)this.wrapped).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void onComplete(Task task) {
      // Reports the finished task under the name "launchApplication".
      Object target = this.wrapped;
      ((CastRequestHandler)target).callbacks.onTaskCompleted("launchApplication", task);
   }

   @Override
   public final void shutdown() {
   }

   @Override
   public final void start() {
   }

   @Override
   public final void zza(Bitmap bitmap) {
      CastLogger logger = ImageBinder.logger;
      Bitmap result = null;
      // A null input skips drawing and passes null to setBitmap.
      if (bitmap != null) {
         int width = bitmap.getWidth();
         float widthF = (float)width;
         int height = bitmap.getHeight();
         // height of a 16:9 frame with the same width, the source is centered vertically in it
         int frameHeight = (int)(9.0F * widthF / 16.0F + 0.5F);
         // Example: a 1600x600 bitmap gives a frameHeight of 900 and a top of 150, so the image
         // covers rows 150 to 750; a source taller than the frame gets a negative top and is
         // clipped.
         float top = (float)(frameHeight - height) / 2.0F;
         RectF dest = new RectF(0.0F, top, widthF, top + (float)height);
         Bitmap.Config config = bitmap.getConfig();
         // getConfig can return null, in which case ARGB_8888 is used.
         if (config == null) {
            config = Bitmap.Config.ARGB_8888;
         }

         result = Bitmap.createBitmap(width, frameHeight, config);
         (new Canvas(result)).drawBitmap(bitmap, null, dest, null);
      }

      ((ImageBinder)this.wrapped).setBitmap(result, 0);
   }

   @Override
   public final AdResult zza() {
      // Builds a banner request with an empty Bundle and returns the result of its zza call.
      AdRequestFactory factory = (AdRequestFactory)this.wrapped;
      return factory.create(factory.source, null, "BANNER", null, null, 0, null, new Bundle(), null).zza();
   }
}
