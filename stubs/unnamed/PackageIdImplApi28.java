// Stand-in for androidx.media's RemoteUserInfoImplApi28 (renamed PackageIdImplApi28).
package unnamed;

public final class PackageIdImplApi28 extends PackageIdImpl {
    public PackageIdImplApi28(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
    }
}
