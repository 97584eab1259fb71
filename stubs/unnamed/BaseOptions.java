// Stand-in for Glide's RequestOptions (renamed BaseOptions), the options that FluentOptions extends.
package unnamed;

public class BaseOptions extends Options {
}
