/*
 * Completes a Play services TaskCompletionSource with the Bundle delivered to zzb. mode only
 * affects construction: every mode except 2 requires a non-null listener, which is checked but not
 * stored.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TaskBundleCallback extends BundleResultStub {

    public TaskBundleCallback(ListenerHost listener, TaskCompletionSource taskCompletionSource, int mode) {
        super(0);
        this.mode = mode;
        switch (mode) {
            case 1:
                taskSource = taskCompletionSource;
                Objects.requireNonNull(listener);
                break;

            case 2:
                taskSource = taskCompletionSource;
                break;
            default:
                taskSource = taskCompletionSource;
                Objects.requireNonNull(listener);
        }
    }

    @Override
    public final void zzb(Bundle bundle) {
        // Both branches set the same result; a TaskCompletionSource completes only once, so a
        // second delivery makes setResult throw IllegalStateException.
        switch(mode){
            case 1:
                taskSource.setResult(bundle);
                return;
            default:
                taskSource.setResult(bundle);
        }
    }

    public final int mode;
    public final TaskCompletionSource taskSource;
}
