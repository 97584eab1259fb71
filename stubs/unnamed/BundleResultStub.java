// Stand-in for a Play services binder callback that receives a Bundle (renamed BundleResultStub).
package unnamed;

import android.os.Bundle;

public abstract class BundleResultStub {
    public final int code;

    public BundleResultStub(int code) {
        this.code = code;
    }

    public abstract void zzb(Bundle bundle);
}
