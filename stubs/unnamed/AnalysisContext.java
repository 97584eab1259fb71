// Stand-in for kotlin-reflect's ModuleDescriptor as a constant value reads it (renamed AnalysisContext).
package unnamed;

public interface AnalysisContext {
    ModuleDescriptor getBuiltInDescriptor();
}
