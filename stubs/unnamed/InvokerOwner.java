// Stand-in for the suspend function that a SuspendingInvoker resumes (renamed InvokerOwner).
package unnamed;

public interface InvokerOwner {
    Object invoke(Object argument, SuspendingInvoker continuation);
}
