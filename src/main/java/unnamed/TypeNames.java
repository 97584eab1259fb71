package unnamed;

import com.cyvavex.player.MainActivity;

/** Runnable tag class; kind 22 starts the SDKs once the consent step is over. */
public final class TypeNames implements Runnable {
    /** Gson's check: why the class cannot be instantiated (an interface or abstract class), or null. */
    public static String checkInstantiable(Class c) {
        // The interface test comes first because an interface's modifiers also carry ABSTRACT, so
        // this order is what gives an interface its own message.
        int modifiers = c.getModifiers();
        if (java.lang.reflect.Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + c.getName();
        }
        if (java.lang.reflect.Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + c.getName();
        }
        return null;
    }

    public final Object target;
    public final int kind;

    public TypeNames(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind, 22 or any other, runs the same step, so target has to be a MainActivity for
        // each kind or the cast throws.
        switch (kind) {
            case 22:
            default:
                MainActivity.initializeSdks((MainActivity) target);
                break;
        }
    }
}
