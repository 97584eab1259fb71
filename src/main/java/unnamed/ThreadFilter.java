/*
 * No-argument function reference in which kind picks a check or an action. Kinds 0 and 1 test
 * whether the current thread's name starts with a Firebase background or blocking prefix. Kind 2
 * tests that the caller is not on the main thread. Every other kind refreshes the enabled
 * callbacks of a back-press dispatcher and returns unit.
 */
package unnamed;

import android.os.Looper;

public final class ThreadFilter extends FunctionReference implements Supplier {
    public final int kind;

    public ThreadFilter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ThreadChecker checker = (ThreadChecker)this.receiver;
                // The receiver is only null-checked, since the result depends on the current
                // thread alone.
                checker.getClass();
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                name.getClass();
                // A thread named with this prefix followed by a number, such as "Firebase
                // Background Thread #2", yields true.
                return Boolean.valueOf(StringMatching.startsWith(name, "Firebase Background Thread #", false));
            case 1:
                ThreadChecker checker2 = (ThreadChecker)this.receiver;
                checker2.getClass();
                Thread currentThread2 = Thread.currentThread();
                String name2 = currentThread2.getName();
                name2.getClass();
                return Boolean.valueOf(StringMatching.startsWith(name2, "Firebase Blocking Thread #", false));
            case 2:
                ThreadChecker checker3 = (ThreadChecker)this.receiver;
                checker3.getClass();
                // True on any thread other than the main looper's thread.
                return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
            case 3:
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher)this.receiver;
                dispatcher.updateEnabledCallbacks2();
                return UnitValue.INSTANCE;
            default:
                OnBackPressedDispatcher dispatcher3 = (OnBackPressedDispatcher)this.receiver;
                dispatcher3.updateEnabledCallbacks2();
                return UnitValue.INSTANCE;
        }
    }
}
