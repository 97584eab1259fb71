/*
 * Holds four shared singletons, two converters and two dispatchers, each created once when the
 * class loads. Features.USE_FAST_PATH picks the implementation for all four. With the flag set,
 * converters are DispatcherHolder wrappers and dispatchers get second argument 3. Otherwise
 * converters are LegacyConverter instances and dispatchers get 4.
 */
package unnamed;

public abstract class ConverterRegistry {

    public static final Converter primaryConverter =
            Features.USE_FAST_PATH ? new DispatcherHolder(new ConverterFactory(6))
                    : new LegacyConverter(0, new ConverterFactory(6));

    public static final Converter secondaryConverter =
            Features.USE_FAST_PATH ? new DispatcherHolder(new ConverterFactory(7))
                    : new LegacyConverter(0, new ConverterFactory(7));

    public static final DispatcherHolder primaryDispatcher =
            Features.USE_FAST_PATH ? new DispatcherHolder(new DispatchFactory(10), 3)
                    : new DispatcherHolder(new DispatchFactory(10), 4);

    public static final DispatcherHolder secondaryDispatcher =
            Features.USE_FAST_PATH ? new DispatcherHolder(new DispatchFactory(11), 3)
                    : new DispatcherHolder(new DispatchFactory(11), 4);

}
