// Stand-in for a renamed Dagger component builder's fields.
package unnamed;

public class ComponentSet {
    public Object firstModule;
    public Object secondModule;
    public Object thirdModule;
    public Object fourthModule;
    public Object firstBinding;
    public Object secondBinding;
    public Object settings;
}
