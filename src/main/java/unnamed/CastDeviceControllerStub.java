/*
 * Unpacks incoming Binder transactions into calls on abstract handler methods that a subclass
 * implements. The constructor picks the interface descriptor passed to zzb from kind, and zza
 * switches on the same kind. Kind 0 accepts only code 1, which carries a Bundle and an
 * ApiMetadata, while every other kind accepts codes 1 through 15, each mapped to one handler. Each
 * branch reads its arguments from the parcel in a fixed order, calls zzc.zzf on it, then calls the
 * handler and returns true. An unknown code returns false without reading anything.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

/**
 * Binder stub that dispatches either device controller listener calls (kind 1)
 * or bundle callback calls (other kinds) to the abstract handlers.
 */
public abstract class CastDeviceControllerStub extends zzb {

  /**
   * kind 1 selects the listener descriptor; any other value, including 0, selects the bundle
   * callback descriptor.
   */
  public CastDeviceControllerStub(int kind) {
    super(kind == 1 ? "com.google.android.gms.cast.internal.ICastDeviceControllerListener" : "com.google.android.gms.cast.internal.IBundleCallback");
    this.kind = kind;
  }

  @Override
  public final boolean zza(int code, Parcel parcelFrom, Parcel out, int flags) {
    switch (kind) {
      case 0 -> {
        switch (code) {
          case 1 -> {
            // A Parcel is consumed in sequence, so the Bundle and the ApiMetadata must be read in
            // this order to match the sender's layout.
            Bundle bundle = (Bundle) zzc.zzb(parcelFrom, Bundle.CREATOR);
            
            ApiMetadata myDetails =
                    (ApiMetadata) zzc.zzb(parcelFrom, ApiMetadata.CREATOR);
           
            zzc.zzf(parcelFrom);
            zzb(bundle);
            return true;
          }
          default -> {
            return false;
          }
        }
      }
      default -> {
        switch (code) {
          case 1 -> {
            // Every branch below reads values in the exact order the sender wrote them; reading
            // one type out of order would misalign every later value.
            int applicationStatusCode = parcelFrom.readInt();
            zzc.zzf(parcelFrom);
            onDisconnected(applicationStatusCode);
            return true;
          }
          case 2 -> {
            // Arguments are read in the same order they are passed to onApplicationConnected.
            ApplicationMetadata applicationMetadata = (ApplicationMetadata) zzc.zzb(parcelFrom, ApplicationMetadata.CREATOR);
            String applicationStatus = parcelFrom.readString();
            String applicationSessionId = parcelFrom.readString();
            boolean wasLaunched = zzc.zza(parcelFrom);
            zzc.zzf(parcelFrom);
            onApplicationConnected(applicationMetadata, applicationStatus, applicationSessionId, wasLaunched);
            return true;
          }
          case 3 -> {
            int statusCode = parcelFrom.readInt();
            zzc.zzf(parcelFrom);
            zzf(statusCode);
            return true;
          }
          case 4 -> {
            String channelNamespace = parcelFrom.readString();
            double currentVolume = parcelFrom.readDouble();
            boolean muted = zzc.zza(parcelFrom);
            zzc.zzf(parcelFrom);
            onVolumeChanged();
            return true;
          }
          case 5 -> {
            String messageNamespace = parcelFrom.readString();
            String messageJson = parcelFrom.readString();
            zzc.zzf(parcelFrom);
            onMessageReceived(messageNamespace, messageJson);
            return true;
          }
          case 6 -> {
            String messageNamespace2 = parcelFrom.readString();
            // createByteArray returns a new array holding the written bytes, or null if a null
            // array was written.
            byte[] messageData = parcelFrom.createByteArray();
            zzc.zzf(parcelFrom);
            onBinaryMessageReceived(messageNamespace2, messageData);
            return true;
          }
          case 7 -> {
            int errorCode = parcelFrom.readInt();
            zzc.zzf(parcelFrom);
            zzh(errorCode);
            return true;
          }
          case 8 -> {
            int statusCode2 = parcelFrom.readInt();
            zzc.zzf(parcelFrom);
            zzg(statusCode2);
            return true;
          }
          case 9 -> {
            int statusCode3 = parcelFrom.readInt();
            zzc.zzf(parcelFrom);
            zzi(statusCode3);
            return true;
          }
          case 10 -> {
            String appId = parcelFrom.readString();
            // After the string, the long and the int become the two arguments of
            // onMessageSendFailed.
            long currentPosition = parcelFrom.readLong();
            int volume = parcelFrom.readInt();
            zzc.zzf(parcelFrom);
            onMessageSendFailed(currentPosition, volume);
            return true;
          }
          case 11 -> {
            String appId2 = parcelFrom.readString();
            long currentPosition2 = parcelFrom.readLong();
            zzc.zzf(parcelFrom);
            onMessageSent(currentPosition2);
            return true;
          }
          case 12 -> {
            MediaStatus mediaStatus = (MediaStatus) zzc.zzb(parcelFrom, MediaStatus.CREATOR);
            zzc.zzf(parcelFrom);
            onMediaStatusChanged(mediaStatus);
            return true;
          }
          case 13 -> {
            DeviceStatus deviceStatus = (DeviceStatus) zzc.zzb(parcelFrom, DeviceStatus.CREATOR);
            zzc.zzf(parcelFrom);
            onDeviceStatusChanged(deviceStatus);
            return true;
          }
          case 14 -> {
            int errorCode2 = parcelFrom.readInt();
            zzc.zzf(parcelFrom);
            zzc(errorCode2);
            return true;
          }
          case 15 -> {
            int errorCode3 = parcelFrom.readInt();
            zzc.zzf(parcelFrom);
            onStatusChanged(errorCode3);
            return true;
          }
          default -> {
            return false;
          }
        }
      }
    }
  }

  /**
   * Receives the int read for code 15 of a non-zero kind.
   */
  public abstract void onStatusChanged(int i);

  /**
   * Receives the metadata, the two strings and the flag from code 2, in wire order.
   */
  public abstract void onApplicationConnected(ApplicationMetadata applicationMetadata, String str, String str2, boolean z);

  /**
   * Called for code 4 after its string, double and boolean have been read.
   */
  public abstract void onVolumeChanged();

  public abstract void onDeviceStatusChanged(DeviceStatus deviceStatus);

  public abstract void onMediaStatusChanged(MediaStatus mediaStatus);

  public abstract void onMessageReceived(String str, String str2);

  public abstract void onBinaryMessageReceived(String str, byte[] bArr);

  /**
   * Receives the long and the int read after the string in code 10.
   */
  public abstract void onMessageSendFailed(long j, int i);

  /**
   * Receives the long read after the string in code 11.
   */
  public abstract void onMessageSent(long j);

  /**
   * Called for code 1 of any non-zero kind with the int read from the parcel.
   */
  public abstract void onDisconnected(int i);

  /**
   * Called only for kind 0, code 1, with the Bundle read from the parcel.
   */
  public abstract void zzb(Bundle bundle);

  /**
   * Called for code 14 with the int read from the parcel.
   */
  public abstract void zzc(int i);

  /**
   * Called for code 3 with the int read from the parcel.
   */
  public abstract void zzf(int i);

  /**
   * Called for code 8 with the int read from the parcel.
   */
  public abstract void zzg(int i);

  /**
   * Called for code 7 with the int read from the parcel.
   */
  public abstract void zzh(int i);

  /**
   * Called for code 9 with the int read from the parcel.
   */
  public abstract void zzi(int i);

  /**
   * Fixed at construction; zza reads it on every transaction to choose which code table applies.
   */
  public final int kind;
}
