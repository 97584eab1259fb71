/*
 * A single function-reference class in which kind, fixed at construction, decides what the
 * one-argument invoke forwards to. The choices are string mapping, text lookup, continuation
 * registration, stream preparation, error reporting, request resolution, session preflight or
 * dispatch, or building a configured OkHttpClient. The receiver held by FunctionReference is cast
 * to the type each branch expects, so a mismatched kind and receiver fails with
 * ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;

public final class DispatchFunction2 extends FunctionReference implements Function {
    public final int kind;

    public DispatchFunction2(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        // Values other than 0 to 10 fall to the default branch, which behaves like kind 0.
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String p0 = (String) obj;
                // getClass serves as a null check on the argument before it is forwarded.
                p0.getClass();
                return ((StringMapper) this.receiver).map(p0);
            case 1:
                String it = (String) obj;
                it.getClass();
                TextLookup textLookup = (TextLookup) this.receiver;
                // The receiver is only null-checked here, because lookup is static and takes just
                // the string.
                textLookup.getClass();
                return TextLookup.lookup(it);
            case 2:
                ContinuationBase p02 = (ContinuationBase) obj;
                return ((ContinuationRegistry) this.receiver).register(p02);
            case 3:
                String p03 = (String) obj;
                p03.getClass();
                return ((StringQuery) this.receiver).query(p03);
            case 4:
                RouteSession p04 = (RouteSession) obj;
                p04.getClass();
                return ((StreamingClient) this.receiver).prepareStream(p04);
            case 5:
                Route p05 = (Route) obj;
                p05.getClass();
                return new PendingStream((StreamingClient) this.receiver, p05);
            case 6:
                Throwable p06 = (Throwable) obj;
                ((ErrorSink) this.receiver).report(p06);
                // report returns nothing, so the unit singleton is returned as the function's
                // result.
                return UnitValue.INSTANCE;
            case 7:
                RequestKey p07 = (RequestKey) obj;
                p07.getClass();
                return ((RequestResolver) this.receiver).resolve(p07);
            case 8:
                RouteSession p08 = (RouteSession) obj;
                p08.getClass();
                return ((SessionController) this.receiver).preflight(p08);
            case 9:
                RouteSession p09 = (RouteSession) obj;
                p09.getClass();
                return ((SessionController) this.receiver).dispatch(p09);
            case 10:
                TimeoutSettings timeouts = (TimeoutSettings) obj;
                ClientConfig config = ((HttpClientProvider) this.receiver).config;
                config.getClass();
                // Starting from the shared client's builder carries that client's settings, such
                // as interceptors and connection pool, over to the new client.
                OkHttpClient chatClient = HttpClientProvider.sharedClient.getValue();
                chatClient.getClass();
                OkHttpClient.Builder builder = chatClient.newBuilder();
                // A fresh Dispatcher gives the new client its own request queue instead of the
                // shared client's.
                builder.dispatcher(new Dispatcher());
                // The config hook runs before the timeouts are applied, so timeouts set below
                // override any that the hook set.
                config.builderConfig.invoke(builder);
                // A null timeouts object, or a null field inside it, leaves the matching inherited
                // timeout unchanged.
                if (timeouts != null) {
                    Number number = timeouts.firstTimeout;
                    Number number2 = timeouts.secondTimeout;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    if (number != null) {
                        long timeout = number.longValue();
                        TimeoutPolicy duration = TimeoutPolicies.DEFAULT;
                        // Long.MAX_VALUE is mapped to 0, which OkHttp treats as no timeout. Other
                        // values are milliseconds, so 30000 means 30 seconds.
                        long millisDuration = (timeout == Long.MAX_VALUE) ? 0L : timeout;
                        timeUnit.getClass();
                        builder.connectTimeout(millisDuration, timeUnit);
                    }
                    if (number2 != null) {
                        long timeout2 = number2.longValue();
                        TimeoutPolicy duration2 = TimeoutPolicies.DEFAULT;
                        long millisDuration2 = (timeout2 == Long.MAX_VALUE) ? 0L : timeout2;
                        timeUnit.getClass();
                        builder.readTimeout(millisDuration2, timeUnit);
                        if (timeout2 == Long.MAX_VALUE) {
                            timeout2 = 0;
                        }
                        // The write timeout reuses the read value with the same MAX_VALUE-to-0
                        // mapping.
                        builder.writeTimeout(timeout2, timeUnit);
                    }
                }
                return new OkHttpClient(builder);
            default:
                String it2 = (String) obj;
                it2.getClass();
                return ((StringMapper) this.receiver).map(it2);
        }
    }
}
