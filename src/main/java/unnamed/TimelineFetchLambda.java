/*
 * Suspend lambda with three variants selected by variant, each working on the single string
 * argument. Variant 2 requests the timeline endpoint with the argument as a query value and
 * returns the response body; variant 1 parses posts from the argument; any other value calls
 * fetchGifts and wraps the result. invoke builds a fresh instance through create, with the same
 * variant and argument, and runs invokeSuspend on it at once. invokeSuspend keeps no labels, so
 * each variant runs straight through in a single call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class TimelineFetchLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final byte variant;
    public final String argument;
    
    public TimelineFetchLambda(final String argument, final Continuation continuation, final byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.argument = argument;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit instance = Unit.INSTANCE;
        switch (this.variant) {
            case 2: {
                // All three branches are the same; create is what carries the variant over to the
                // new instance.
                return ((TimelineFetchLambda)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(instance);
            }
            case 1: {
                return ((TimelineFetchLambda)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(instance);
            }
            default: {
                return ((TimelineFetchLambda)this.create((Continuation)o2, (CoroutineScope)o)).invokeSuspend(instance);
            }
        }
    }
    
    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        final String argument = this.argument;
        switch (this.variant) {
            case 2: {
                return (Continuation)new TimelineFetchLambda(argument, continuation, (byte)2);
            }
            case 1: {
                return (Continuation)new TimelineFetchLambda(argument, continuation, (byte)1);
            }
            default: {
                return (Continuation)new TimelineFetchLambda(argument, continuation, (byte)0);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final int variant = this.variant;
        final String argument = this.argument;
        switch (variant) {
            case 2: {
                // A failed incoming result is rethrown before any request is built.
                ResultKt.throwOnFailure(o);
                final HttpUrlBuilder baseUrlBuilder = new HttpUrlBuilder();
                baseUrlBuilder.parse(null, "https://music.example/api/timeline");
                final HttpUrlBuilder urlBuilder = baseUrlBuilder.build().newBuilder();
                ArrayList queryParts;
                // The query list is created on demand when the parsed URL had no query.
                if ((queryParts = urlBuilder.queryNamesAndValues) == null) {
                    queryParts = new ArrayList();
                    urlBuilder.queryNamesAndValues = queryParts;
                }
                // Names and values are appended as alternating entries, so "token" is followed by
                // its value, and a null argument adds a null value entry after the name.
                queryParts.add(UrlCanonicalizer.canonicalize("token", 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", 91));
                final ArrayList queryParts2 = urlBuilder.queryNamesAndValues;
                String q;
                if (argument != null) {
                    q = UrlCanonicalizer.canonicalize(argument, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", 91);
                }
                else {
                    q = null;
                }
                queryParts2.add(q);
                final HttpUrl url = urlBuilder.build();
                final HttpClient client = ApiService.httpClient;
                final RequestBuilder builder = new RequestBuilder((byte)7);
                builder.url = url;
                builder.header("Accept", "application/json");
                final HttpRequest request = new HttpRequest(builder);
                // execute runs the call synchronously and blocks the calling thread until the
                // response arrives.
                final HttpResponse response = new HttpCall(client, request).execute();
                String body;
                try {
                    // If reading the body fails, closeFinally closes the response with the error
                    // before it is rethrown; on success the response is closed just before the
                    // body is returned.
                    body = response.body.string();
                }
                catch (Throwable e) {
                    try {
                        throw e;
                    }
                    finally {
                        Closeables.closeFinally(response, e);
                    }
                }
                response.close();
                return body;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                return Timeline.parsePosts(argument);
            }
            default: {
                ResultKt.throwOnFailure(o);
                // Variant 0 and any other unmatched value take this branch.
                return ResultWrapper.wrap(ApiService.httpClient.fetchGifts(argument));
            }
        }
    }
}
