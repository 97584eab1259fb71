// Stand-in for a renamed library builder whose steps return the builder.
package unnamed;

import java.util.List;

public interface ConfigBuilder {
    ConfigBuilder asBuilder();

    ConfigBuilder addAll(List<?> list);

    ConfigBuilder withSize(int size);

    BuiltConfig build();

    ConfigBuilder withConfig(BuilderConfig config);

    ConfigBuilder asDefault();

    ConfigBuilder clearFlags();

    ConfigBuilder clearAll();

    ConfigBuilder attach(Watch watch);

    ConfigBuilder withSource(ContentSource source);

    ConfigBuilder finish();

    ConfigBuilder withFlags(FlagSet flags);

    ConfigBuilder unwrap();

    ConfigBuilder withExtras(ClassMember extras);

    ConfigBuilder noop();

    ConfigBuilder withOptions(OptionSet options);

    ConfigBuilder withKey(RouteSession session);
}
