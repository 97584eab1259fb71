/*
 * Base for callables backed by a reflected Method, exposing its parameter list and its return
 * class. It reports no Member, is never bound, and checkArgumentCount compares a call's argument
 * count with the parameter list size.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ReflectiveCallable implements CallableInvoker {

    public final Method method;
    public final List parameters;

    public ReflectiveCallable(Method method, List parameters) {
        this.method = method;
        this.parameters = parameters;
        // The return class is read once at construction and served by getReturnType as a Type.
        Class returnClass = method.getReturnType();
        returnClass.getClass();
        this.returnClass = returnClass;
    }
    @Override
    public final Member getMember() {
        return null;
    }
    @Override
    public final boolean isBound() {
        return false;
    }

    /**
     * A null array throws NullPointerException through getClass. With 2 parameters and 3
     * arguments, the text passed to Assert.fail reads Callable expects 2 arguments, but 3 were
     * provided.
     */
    public final void checkArgumentCount(Object[] args) {
        args.getClass();
        if (this.parameters.size() != args.length) {
            StringBuilder builder = new StringBuilder();
            builder = builder.append("Callable expects ").append(this.parameters.size()).append(" arguments, but ");
            Assert.fail(
                    StringFormat.appendAndBuild(
                            args.length,
                            " were provided.",
                            builder));
        }

    }
    public final Class returnClass;

    @Override
    public final List getParameters() {
        return this.parameters;
    }

    @Override
    public final Type getReturnType() {
        return (Type)this.returnClass;
    }


}
