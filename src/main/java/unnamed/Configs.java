package unnamed;

public final class Configs {
  public static final LogLevel DEFAULT_LEVEL = LogLevel.INFO;
  public static final Configs INSTANCE = new Configs();
  /**
   * Needs DEFAULT_LEVEL initialized first, since static fields initialize in textual order.
   */
  public static final Logger LOGGER = createLogger(INSTANCE, "Supabase-Core");

  /**
   * Creates a logger with the given name at the default level.
   *
   * @param name The name of the logger to create.
   */
  public static Logger createLogger(Configs configs, String name) {
    // The configs argument is ignored.
    return new Logger(DEFAULT_LEVEL, name);
  }
}
