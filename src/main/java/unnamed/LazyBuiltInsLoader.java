/*
 * Supplier whose invoke result depends on kind: six shared instances cover kinds 0 to 5, each
 * building or looking up one built-ins object, and the LoaderKey constructor sets kind 6. Nothing
 * is cached here, so every invoke call repeats its work.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;

public final class LazyBuiltInsLoader implements Supplier {
	public static final LazyBuiltInsLoader LOADER_SERVICE;
	public static final LazyBuiltInsLoader DEFAULT_BUILTINS;
	public static final LazyBuiltInsLoader EMPTY_SET;
	public static final LazyBuiltInsLoader BUILTINS_ENUM;

	public static final LazyBuiltInsLoader DEPRECATED_MAP;
	public static final LazyBuiltInsLoader METADATA_EXTENSIONS;

	public final int kind;

	static {
		LOADER_SERVICE = new LazyBuiltInsLoader(0);
		DEFAULT_BUILTINS = new LazyBuiltInsLoader(1);
		EMPTY_SET = new LazyBuiltInsLoader(2);
		BUILTINS_ENUM = new LazyBuiltInsLoader(3);
		DEPRECATED_MAP = new LazyBuiltInsLoader(4);
		METADATA_EXTENSIONS = new LazyBuiltInsLoader(5);
	}

	public LazyBuiltInsLoader(int kind) {
		this.kind = kind;
	}

	public LazyBuiltInsLoader(LoaderKey ignore) {
		this.kind = 6;
	}

	@Override
	public final Object invoke() {
		switch(this.kind) {
			case 0: {
				LoaderCompanion companion = LoaderCompanion.INSTANCE;
				// Loads through BuiltInsLoader's own class loader and returns the first
				// implementation found; if there is none, Assert.missingImplementation is called
				// and null is returned if that call returns.
				ServiceLoader loader = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
				loader.getClass();
				BuiltInsLoader builtInsLoader = (BuiltInsLoader) Collections2.firstOrNull(loader);
				if(builtInsLoader != null) {
					return builtInsLoader;
				}

				Assert.missingImplementation("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
				return null;
			}

			case 1: {
				// Creates and initializes a new DefaultBuiltIns on every call, unlike kind 3,
				// which returns the shared DefaultBuiltIns.instance value.
				BuiltIns builtIns = new DefaultBuiltIns(new NamedStorage("DefaultBuiltIns"));
				builtIns.initialize();
				return builtIns;
			}

			case 2: {
				// The set read here is not used; the result is always Collections3.EMPTY.
				Set cls = BuiltInSets.names;
				return Collections3.EMPTY;
			}

			case 3: {
				DefaultBuiltInsCompanion companion = DefaultBuiltInsCompanion.INSTANCE;
				return DefaultBuiltIns.instance.getValue();
			}

			case 4: {
				PropertyRef[] properties = DeprecationInfo.properties;
				// Returns an immutable one-entry map from the message argument to the text
				// "Deprecated in Java".
				Map map = Collections.singletonMap(
						AnnotationArgs.message,
						new StringValue("Deprecated in Java"));
				map.getClass();
				return map;
			}

			case 5: {
				MetadataExtensionsCompanion companion = MetadataExtensionsCompanion.INSTANCE;
				ServiceLoader loader = ServiceLoader.load(Defaults.class, Defaults.class.getClassLoader());
				loader.getClass();
				// Collects every Defaults implementation; an empty list leads to
				// Assert.missingImplementation instead of being returned.
				List list = Collections2.toList(loader);
				if(!list.isEmpty()) {
					return list;
				}

				Assert.missingImplementation("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
				return null;
			}

			default: {
				throw null;
			}
		}
	}
}
