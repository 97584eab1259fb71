// Stand-in for the options whose three flags a FlagsParcelable carries (renamed FlagsOptions).
package unnamed;

public class FlagsOptions {
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
}
