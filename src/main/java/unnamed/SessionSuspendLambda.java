/*
 * Runs a suspend step that checks the scope's coroutine context for a SessionKey element. invoke
 * builds a fresh instance with arity 3, stores the scope on it, runs invokeSuspend at once with
 * the unit value and then returns null.
 */
package unnamed;

/**
 * Suspend lambda that looks up the session element in the scope's context.
 */
public final class SessionSuspendLambda extends CoroutineBase implements StepAction {
  public SessionScope scope;

  @Override
  public final Object invoke(Object scopeArg, Object session, Object continuation) {
      SessionScope sessionScope = (SessionScope) scopeArg;
      Continuation cont = (Continuation) continuation;
      SessionSuspendLambda lambda = new SessionSuspendLambda(3, cont);
      lambda.scope = sessionScope;
      lambda.invokeSuspend(UnitValue.INSTANCE);
      return null;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
      SessionScope scope = this.scope;
      CoroutineResults.throwOnFailure(obj);
      // With no SessionKey element the step finishes with null; with one present it reaches
      // Preconditions.unreachable().
      if (scope.context.get(SessionKey.KEY) == null) {
          return null;
      }
      Preconditions.unreachable();
      return null;
  }

  public SessionSuspendLambda(int arity, Continuation continuation) {
      super(arity, continuation);
  }
}
