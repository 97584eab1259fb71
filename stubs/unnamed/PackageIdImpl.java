// Stand-in for androidx.media's RemoteUserInfoImplBase (renamed PackageIdImpl): a package with its process and user ids.
package unnamed;

import java.util.Objects;

public class PackageIdImpl {
    public final String packageName;
    public final int pid;
    public final int uid;

    public PackageIdImpl(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PackageIdImpl)) {
            return false;
        }
        PackageIdImpl other = (PackageIdImpl) o;
        // Always compares pid, while androidx compares only package and uid when either pid is
        // negative.
        return packageName.equals(other.packageName) && pid == other.pid && uid == other.uid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, pid, uid);
    }
}
