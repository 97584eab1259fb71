// Stand-in for a renamed library converter that ConverterRegistry shares: only the members the code names.
package unnamed;

public interface Converter {
}
