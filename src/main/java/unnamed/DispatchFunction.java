/*
 * Packs many unrelated one-argument functions into a single Transform and picks the body by the
 * caseIndex fixed at construction. Every branch except 15 and 16 casts its argument to one
 * expected type. It then either returns a derived value (a length, a character test, a key
 * conversion, a JSON entry string, default configs) or configures a builder, client or settings
 * object and returns UnitValue.INSTANCE. Plugin branches read their settings from builder.config
 * and hand them to lambda objects registered through builder.on. An argument of the wrong type for
 * the chosen case fails the cast with ClassCastException.
 */
package unnamed;

import android.util.Log;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DispatchFunction implements Transform {
    /**
     * Chooses the switch branch in invoke; it is final, so one instance always runs the same
     * branch.
     */
    public final int caseIndex;

    /**
     * Selects case 10, the validator setup, whatever scope is passed in.
     */
    public DispatchFunction(ValidationScope scope) {
        this.caseIndex = 10;
    }

    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0:
                // Character count of the sequence.
                return ((CharSequence) value).length();
            case 1: {
                PluginBuilder builder = (PluginBuilder) value;
                // Hooks are registered before the response hook; both lambdas take a null second
                // argument.
                builder.on(Base64Codec.REQUEST_HOOK, new RequestHookLambda(3, null));
                builder.on(AppSessionHandler.RESPONSE_HOOK, new ResponseHookLambda(2, null, 0));
                return UnitValue.INSTANCE;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) value;
                // Cases 2 and 3 are inverses: this one unwraps the CaseInsensitiveKey to its
                // String content, and case 3 wraps a String key back up, keeping the value
                // unchanged.
                String key = ((CaseInsensitiveKey) entry.getKey()).content;
                Object entryValue = entry.getValue();
                return new KeyValueEntry(key, entryValue);
            }
            case 3: {
                Map.Entry entry = (Map.Entry) value;
                String key = (String) entry.getKey();
                CaseInsensitiveKey wrappedKey = new CaseInsensitiveKey(key);
                Object entryValue = entry.getValue();
                return new KeyValueEntry(wrappedKey, entryValue);
            }
            case 4:
                // Cases 4 and 5 do the same unwrap and wrap for a bare key rather than a map
                // entry.
                return ((CaseInsensitiveKey) value).content;
            case 5:
                return new CaseInsensitiveKey((String) value);
            case 6:
                return ((TextHolder) value).text.length();
            case 7: {
                PluginBuilder builder = (PluginBuilder) value;
                EncodingConfig config = (EncodingConfig) builder.config;
                ArrayList list = config.encoderList;
                Set set = config.encoderSet;
                // The encoder list and set from the config are shared by the request-encoding and
                // response-decoding lambdas, so both sides see the same encoders.
                builder.on(BitmapDecoder.BEFORE_SEND_HOOK, new EncodeRequestLambda(builder, null, list, set));
                builder.on(ClientHooks.TRANSFORM_RESPONSE_BODY, new DecodeResponseLambda(builder, null, list, set));
                return UnitValue.INSTANCE;
            }
            case 8:
                return ((NamedValue) value).value.toString();
            case 9: {
                ElementBase element = (ElementBase) value;
                // Narrowing cast: any element that is not a MatchedElement, including null, yields
                // null.
                if (element instanceof MatchedElement) {
                    return (MatchedElement) element;
                }
                return null;
            }
            case 10: {
                ValidatorConfig config = (ValidatorConfig) value;
                // Turns off expectSuccess and adds one response validator; case 13 later reads
                // these fields when it installs the hooks.
                config.expectSuccess = false;
                config.responseValidators.add(new ValidatorLambda(2, null));
                return UnitValue.INSTANCE;
            }
            case 11: {
                PluginBuilder builder = (PluginBuilder) value;
                builder.client.sendPipeline.intercept(Phases.TRANSFORM, new InterceptLambda(3, null));
                return UnitValue.INSTANCE;
            }
            case 12: {
                StoreCorruptionException exception = (StoreCorruptionException) value;
                // A corrupted store is logged as a warning and replaced by the default session
                // configs instead of being rethrown.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return BitmapDecoder.DEFAULT_SESSION_CONFIGS;
            }
            case 13: {
                PluginBuilder builder = (PluginBuilder) value;
                ValidatorConfig config = (ValidatorConfig) builder.config;
                // Validators, handlers and expectSuccess are read once when the plugin is
                // installed and passed into the hook lambdas. The same handler list serves two
                // hooks, with ErrorLambda modes 0 and 1.
                List validators = Collections2.toList(config.responseValidators);
                List handlers = Collections2.toList(config.exceptionHandlers);
                boolean expectSuccess = config.expectSuccess;
                builder.on(ClientHooks.SETUP_REQUEST, new SetupRequestLambda(expectSuccess, null));
                builder.on(SendHooks.SEND, new SendLambda(validators, null, 0));
                builder.on(ClientHooks.REQUEST_ERROR, new ErrorLambda(handlers, null, 0));
                builder.on(AppSessionHandler.TAG_13, new ErrorLambda(handlers, null, 1));
                return UnitValue.INSTANCE;
            }
            case 14: {
                ClientCore client = (ClientCore) value;
                TransformLogger logger = DefaultTransforms.LOGGER;
                // One interceptor goes on the request RENDER phase and two go on the same response
                // PARSE stage, in the order written.
                client.requestPipeline.intercept(Phases.RENDER, new DefaultTransformLambda(3, null, 0));
                InterceptorPipeline pipeline = client.responsePipeline;
                PipelineStage stage = Phases.PARSE;
                pipeline.intercept(stage, new ClientTransformLambda(client, null));
                pipeline.intercept(stage, new DefaultTransformLambda(3, null, 1));
                return UnitValue.INSTANCE;
            }
            // Cases 15 and 16 ignore the argument and just return the unit value.
            case 15:
                return UnitValue.INSTANCE;
            case 16:
                return UnitValue.INSTANCE;
            case 17: {
                PluginBuilder builder = (PluginBuilder) value;
                CharsetConfig config = (CharsetConfig) builder.config;
                // Charsets with an explicit quality become pairs and are sorted by
                // SortComparator(17). Charsets without one are gathered below and sorted by
                // SortComparator(16).
                List weighted = Maps2.toPairList(config.charsetQualities);
                List sortedWeighted = Collections2.sorted(new SortComparator(17), weighted);
                Charset fallback = config.responseCharsetFallback;
                Iterable charsets = config.charsets;
                // charsets without an explicit quality value
                ArrayList unweighted = new ArrayList();
                for (Object next : charsets) {
                    if (!config.charsetQualities.containsKey((Charset) next)) {
                        unweighted.add(next);
                    }
                }
                List sortedUnweighted = Collections2.sorted(new SortComparator(16), unweighted);
                StringBuilder sb = new StringBuilder();
                Iterator it = sortedUnweighted.iterator();
                while (it.hasNext()) {
                    Charset charset = (Charset) it.next();
                    // A comma goes before every name except the first, so nothing trails at either
                    // end.
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    String name = charset.name();
                    sb.append(name);
                }
                Iterator it2 = sortedWeighted.iterator();
                while (it2.hasNext()) {
                    ValuePair pair = (ValuePair) it2.next();
                    Charset charset = (Charset) pair.first;
                    float floatValue = ((Number) pair.second).floatValue();
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    double d = (double) floatValue;
                    // Qualities must lie in 0 to 1; anything else, NaN included since every NaN
                    // comparison is false, goes to Assert.illegalState.
                    if (!(0.0d <= d && d <= 1.0d)) {
                        Assert.illegalState("Check failed.");
                        return null;
                    } else if (!Float.isNaN(floatValue * 100.0f)) {
                        // Rounds to two decimals: a quality of 0.456f gives Math.round(45.6) = 46,
                        // then 0.46, so UTF-8 unweighted plus ISO-8859-1 at 0.456 yields
                        // "UTF-8,ISO-8859-1;q=0.46".
                        double round = ((double) Math.round(floatValue * 100.0f)) / 100.0d;
                        String name = charset.name();
                        sb.append(name + ";q=" + round);
                    } else {
                        Assert.illegalArgument("Cannot round NaN value.");
                        return null;
                    }
                }
                // With no charsets configured at all, the header falls back to just the fallback
                // charset's name.
                if (sb.length() == 0) {
                    String name = fallback.name();
                    sb.append(name);
                }
                String header = sb.toString();
                // The request charset is the first unweighted charset, else the first weighted
                // one, else DefaultCharsets.FALLBACK, so it is never null.
                Charset requestCharset = (Charset) Collections2.firstOrNull(sortedUnweighted);
                if (requestCharset == null) {
                    ValuePair firstPair = (ValuePair) Collections2.firstOrNull(sortedWeighted);
                    requestCharset = firstPair != null ? (Charset) firstPair.first : null;
                    if (requestCharset == null) {
                        requestCharset = DefaultCharsets.FALLBACK;
                    }
                }
                builder.on(BitmapDecoder.RENDER_REQUEST_HOOK, new RenderRequestLambda(header, requestCharset, null));
                builder.on(ClientHooks.TRANSFORM_RESPONSE_BODY, new ResponseCharsetLambda(fallback, null));
                return UnitValue.INSTANCE;
            }
            case 18: {
                PluginBuilder builder = (PluginBuilder) value;
                ((PluginSettings) builder.config).getClass();
                builder.on(SendHooks.SEND, new InterceptLambda(builder, null, 3));
                return UnitValue.INSTANCE;
            }
            case 19: {
                PluginBuilder builder = (PluginBuilder) value;
                builder.on(AppSessionHandler.TAG_15, new SendLambda(builder, null, 1));
                return UnitValue.INSTANCE;
            }
            case 20: {
                PluginBuilder builder = (PluginBuilder) value;
                TimeoutConfig config = (TimeoutConfig) builder.config;
                // The connect, read and write timeouts are passed to TimeoutLambda in that order;
                // any of them may be null since they are boxed Longs.
                Long requestTimeout = config.connectTimeoutMs;
                Long connectTimeout = config.readTimeoutMs;
                Long socketTimeout = config.writeTimeoutMs;
                builder.on(SendHooks.SEND, new TimeoutLambda(requestTimeout, connectTimeout, socketTimeout, null));
                return UnitValue.INSTANCE;
            }
            case 21:
                // Cases 21 to 26 are single-character tests: 21 and 22 match '-', 23 matches 'T'
                // in either case, 24 and 25 match ':', and 26 matches the ASCII digits '0' to '9'.
                return Boolean.valueOf(((Character) value).charValue() == '-');
            case 22:
                return Boolean.valueOf(((Character) value).charValue() == '-');
            case 23:
                return Boolean.valueOf(((Character) value).charValue() == 'T' || ((Character) value).charValue() == 't');
            case 24:
                return Boolean.valueOf(((Character) value).charValue() == ':');
            case 25:
                return Boolean.valueOf(((Character) value).charValue() == ':');
            case 26:
                return Boolean.valueOf(((Character) value).charValue() >= '0' && ((Character) value).charValue() <= '9');
            case 27: {
                DescriptorBuilder builder = (DescriptorBuilder) value;
                // Declares five named elements, each wrapped in a DeferredDescriptor so its
                // descriptor is only obtained from DescriptorSupplier cases 10 to 14 when needed.
                builder.element("JsonPrimitive", new DeferredDescriptor(new DescriptorSupplier(10)));
                builder.element("JsonNull", new DeferredDescriptor(new DescriptorSupplier(11)));
                builder.element("JsonLiteral", new DeferredDescriptor(new DescriptorSupplier(12)));
                builder.element("JsonObject", new DeferredDescriptor(new DescriptorSupplier(13)));
                builder.element("JsonArray", new DeferredDescriptor(new DescriptorSupplier(14)));
                return UnitValue.INSTANCE;
            }
            case 28: {
                Map.Entry entry = (Map.Entry) value;
                String key = (String) entry.getKey();
                JsonNode node = (JsonNode) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written through JsonStrings.appendQuoted, then ':' and the node's
                // toString form are appended, giving one object member.
                JsonStrings.appendQuoted(key, sb);
                return sb.append(':').append(node).toString();
            }
            default: {
                // Reached by case 29 and by any caseIndex outside 0 to 28; it switches on four
                // permissive JSON settings.
                JsonSettings settings = (JsonSettings) value;
                settings.encodeDefaults = true;
                settings.ignoreUnknownKeys = true;
                settings.isLenient = true;
                settings.coerceInputValues = true;
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Any int is accepted; values without a matching case fall through to the JSON settings
     * branch.
     */
    public DispatchFunction(int i) {
        this.caseIndex = i;
    }
}
