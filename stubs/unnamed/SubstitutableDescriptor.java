// Stand-in for kotlin-reflect's FunctionDescriptorImpl (renamed SubstitutableDescriptor): only the members the code names.
package unnamed;

public abstract class SubstitutableDescriptor {
    public abstract Object getName();
}
