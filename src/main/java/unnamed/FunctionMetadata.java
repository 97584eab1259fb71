/*
 * Describes a function declaration: its modifier flags, the original it came from, type
 * substitution, copying and a builder.
 */
package unnamed;

public interface FunctionMetadata extends DeclarationNode {
   FunctionMetadata getOriginal();

   boolean isExpect();

   boolean isExternal();

   FunctionMetadata substitute(TypeSubstitution substitution);

   boolean isTailrec();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();

   FunctionBuilder newBuilder();

   FunctionMetadata copy();
}
