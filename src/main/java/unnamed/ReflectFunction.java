/*
 * Describes a function reachable by reflection, giving its name, parameters, return and type
 * parameters, visibility and modifiers, and calls it with positional arguments or with a map of
 * arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public interface ReflectFunction extends AnnotatedDeclaration {
   Object call(Object... args);

   Object callBy(Map args) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, CallableAccessException;

   String getName();

   List getParameters();

   ReflectType getReturnType();

   List getTypeParameters();

   ReflectVisibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();
}
