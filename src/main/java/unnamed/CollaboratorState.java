/*
 * Holds one boolean, collaborator, and an int mode that records which constructor made the
 * instance and which toString branch applies. Mode 0 is the lazily created singleton, mode 1 the
 * TRUE and FALSE constants, mode 2 a value decoded from a short bit header, and mode 4 a
 * service-bound setup. Separate static and instance helpers check for a live session and store the
 * collaborator flag with an expiry time in PreferenceStore.
 */
package unnamed;

import android.app.Service;
import android.os.Looper;
import android.util.Log;

import java.nio.ByteBuffer;

public final class CollaboratorState implements Decoder {
    /**
     * Filled on the first getInstance call; the second null check inside the lock stops two
     * threads from each creating one.
     */
    public static CollaboratorState instance;
    /**
     * Mode 1 constants; toString prints the negation of their flag, so TRUE shows expected=false.
     */
    public static final CollaboratorState TRUE = new CollaboratorState(true, 1);
    public static final CollaboratorState FALSE = new CollaboratorState(false, 1);
    public final int mode;
    public boolean collaborator;

    public CollaboratorState(boolean z, int i) {
        this.mode = i;
        this.collaborator = z;
    }

    public CollaboratorState() {
        this.mode = 0;
    }

    public static CollaboratorState getInstance() {
        if (instance == null) {
            synchronized (CollaboratorState.class) {
                if (instance == null) {
                    instance = new CollaboratorState();
                }
            }
        }
        return instance;
    }

    /**
     * Returns whether the client's session provider reports a current session; with no client set
     * it calls Equality.fail, and the following throw null means it never returns false for that
     * case.
     */
    public static boolean hasSession() {
        AppScopes appScopes = AppScopes.INSTANCE;
        Log.d("Supabase", "Comprobando sesión");
        AppScopes.init();
        ApiClient apiClient = ActivityUtils.client;
        if (apiClient != null) {
            return ((SessionProvider) Wrappers.unwrap(apiClient)).currentSession() != null;
        }
        Equality.fail("client");
        throw null;
    }

    public void setCollaborator(boolean z) {
        if (this.collaborator == z) {
            return;
        }
        this.collaborator = z;
    }

    /**
     * Only a true value is persisted, with a valid-until time of now in epoch seconds plus 259200;
     * false changes only the in-memory flag and leaves stored keys as they were.
     */
    public void setCollaboratorWithExpiry(boolean z) {
        if (z) {
            PreferenceStore.getInstance().put(Boolean.TRUE, "KEY_USER_COLLABORATOR");
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            PreferenceStore.getInstance().put(Long.valueOf(currentTimeMillis + 259200), "KEY_USER_COLLABORATORVALID_UNTIL");
        }
        this.collaborator = z;
    }

    /**
     * Decodes the flag from at most the first 4 bytes, read through a read-only view so the source
     * buffer's position stays where it was.
     */
    public CollaboratorState(DecodeOptions decodeOptions, IndexedBuffer indexedBuffer) throws DecodeException {
        this.mode = 2;
        int i = indexedBuffer.index;
        ByteBuffer byteBuffer = indexedBuffer.buffer;
        boolean z = true;
        // The buffer index must be 3 or 6, or Checks.check rejects it.
        boolean z2 = i == 6 || i == 3;
        Checks.check(z2);
        int min = Math.min(4, byteBuffer.remaining());
        byte[] bArr = new byte[min];
        byteBuffer.asReadOnlyBuffer().get(bArr);
        BitBuffer bitReader = new BitBuffer(bArr, min);
        if (decodeOptions.rejectAll) {
            throw new DecodeException();
        }
        // A set first bit means false with nothing more read.
        if (bitReader.readBit()) {
            this.collaborator = false;
            return;
        }
        // Two-bit field, then a flag bit; a clear flag means true.
        int readBits = bitReader.readBits(2);
        boolean readBit = bitReader.readBit();
        if (decodeOptions.rejectFlagged) {
            throw new DecodeException();
        }
        if (!readBit) {
            this.collaborator = true;
            return;
        }
        // Only field values 1 and 2 read an extra bit into z; for 0 and 3, z stays true.
        if (readBits != 3 && readBits != 0) {
            z = bitReader.readBit();
        }
        bitReader.advanceBit();
        // Decoding past this point throws unless requireSecond is set.
        if (!decodeOptions.requireSecond) {
            throw new DecodeException();
        }
        if (bitReader.readBit()) {
            if (decodeOptions.allowExtra) {
                bitReader.advanceBit();
            } else {
                throw new DecodeException();
            }
        }
        if (decodeOptions.rejectSecond) {
            throw new DecodeException();
        }
        if (readBits != 3) {
            bitReader.advanceBit();
        }
        bitReader.skipBits(decodeOptions.skipCount);
        // Since z can only be false when field is 1 or 2, this three-bit skip happens only for
        // field 1 with z clear.
        if (readBits != 2 && readBits != 0 && !z) {
            bitReader.skipBits(3);
        }
        // Field 0 or 3 gives true without reading; otherwise the next 8 bits decide, so a byte of
        // 0 gives false and any other value true.
        this.collaborator = ((readBits == 3 || readBits == 0) ? 255 : bitReader.readBits(8)) != 0;
    }

    public String toString() {
        switch (this.mode) {
            case 1:
                return "IncorrectFragmentation{expected=" + (!this.collaborator) + '}';
            default:
                return super.toString();
        }
    }

    /**
     * Mode 4: builds the context holder and asks the provider for handlers on the given looper and
     * the main looper, keeping none of the results.
     */
    public CollaboratorState(Service service, Looper looper, HandlerProvider handlerProvider) {
        this.mode = 4;
        new AppContextHolder(service.getApplicationContext());
        handlerProvider.create(looper, null);
        handlerProvider.create(Looper.getMainLooper(), null);
    }
}
