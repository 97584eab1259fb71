/*
 * Identifies a caller by package name, pid and uid. It rejects a null or empty name and then
 * stores the values in a delegate picked by API level: the API 28 variant on SDK 28 and up, the
 * base one below. Equality and hashing come only from the delegate.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public final class PackageId {
    public PackageIdImpl delegate;
    /**
     * This constructor leaves delegate null, so it must be set before equals or hashCode is
     * called.
     */
    public PackageId() {
    }

    public PackageId(String packageName, int pid, int uid) {
        if (packageName == null) {
            NullCheck.throwNull("package shouldn't be null");
            // throw null is reached only if the helper returns, and it ends this path for the
            // compiler.
            throw null;
        }
        if (TextUtils.isEmpty(packageName)) {
            ArgumentCheck.throwIllegal("packageName should be nonempty");
            throw null;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            PackageIdImplApi28 impl = new PackageIdImplApi28(packageName, pid, uid);
            RemoteUserCompat.newRemoteUserInfo(pid, uid, packageName);
            this.delegate = impl;
            return;
        }
        this.delegate = new PackageIdImpl(packageName, pid, uid);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof PackageId)) {
            return false;
        }
        else {
            return this.delegate.equals(((PackageId)o).delegate);
        }
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
