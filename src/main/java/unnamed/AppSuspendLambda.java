/*
 * Holds thirteen separate coroutine bodies in one suspend-lambda class, and the state byte picks
 * which one runs. The bodies parse JSON entries, decode a timeline file, upload a logo image, wait
 * on a job run on a dispatcher, apply edge-to-edge window styling, bind a scope to a lifecycle,
 * run a blocking action that can be cancelled, apply a pending invite, post a contacts request,
 * fetch a video preview, hand a payload to a callback, and swap a claimed job. A caller goes
 * through invoke, which asks create for a fresh instance with the same state and arg and then runs
 * invokeSuspend on it. Each body runs straight through and returns its value. Any throwable leaves
 * unchecked through rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import net.ghosttogether.app.MainActivity;
import unnamed.runtime.NavigationController;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import sun.misc.Unsafe;

public final class AppSuspendLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    // Selects which suspend block this instance runs.
    public final byte state;
    /**
     * Usually holds the scope or cache that create stores after construction. For states 5, 8 and
     * 10 it holds the value copied from the template instance instead. It is not final because
     * create assigns it after the constructor has run.
     */
    public Object data;
    /**
     * The value captured for the body, which each branch casts to what it needs: a JSON array, a
     * File, image bytes, a block, a state holder, a navigation controller, a link, a callback or a
     * claim holder.
     */
    public final Object arg;

    /**
     * Four-argument form, used only where create copies data from the template instead of taking
     * the incoming value (states 5, 8 and 10).
     */
    public AppSuspendLambda(final Object data, final Object arg, final CoroutineContinuation continuation, final byte state) {
        super(2, continuation);
        this.state = state;
        this.data = data;
        this.arg = arg;
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        // Every state builds a fresh instance through create and runs it with Unit as the resumed
        // result. States 5, 7 and 8 discard what the body returns and yield Unit; the others
        // return the body's result unchanged.
        switch (this.state) {
            default: {
                return ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 11: {
                return ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 10: {
                return ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 9: {
                return ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 8: {
                ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                return ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 5: {
                ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                return ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 3: {
                return ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 2: {
                return ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 1: {
                return ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 0: {
                return ((AppSuspendLambda)this.create((CoroutineContinuation)completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final CoroutineContinuation create(final CoroutineContinuation continuation, final Object value) {
        // For most states the value passed to invoke becomes the new instance's data. States 5, 8
        // and 10 keep this instance's data, so the incoming value is ignored for them. The default
        // branch creates state 12, which invokeSuspend handles in its own default branch.
        switch (this.state) {
            default: {
                final AppSuspendLambda lambda = new AppSuspendLambda(this.arg, continuation, (byte)12);
                lambda.data = value;
                return (CoroutineContinuation)lambda;
            }
            case 11: {
                final AppSuspendLambda lambda = new AppSuspendLambda(this.arg, continuation, (byte)11);
                lambda.data = value;
                return (CoroutineContinuation)lambda;
            }
            case 10: {
                return (CoroutineContinuation)new AppSuspendLambda(this.data, this.arg, continuation, (byte)10);
            }
            case 9: {
                final AppSuspendLambda lambda = new AppSuspendLambda(this.arg, continuation, (byte)9);
                lambda.data = value;
                return (CoroutineContinuation)lambda;
            }
            case 8: {
                return (CoroutineContinuation)new AppSuspendLambda(this.data, this.arg, continuation, (byte)8);
            }
            case 7: {
                final AppSuspendLambda lambda = new AppSuspendLambda(this.arg, continuation, (byte)7);
                lambda.data = value;
                return (CoroutineContinuation)lambda;
            }
            case 6: {
                final AppSuspendLambda lambda = new AppSuspendLambda(this.arg, continuation, (byte)6);
                lambda.data = value;
                return (CoroutineContinuation)lambda;
            }
            case 5: {
                return (CoroutineContinuation)new AppSuspendLambda(this.data, this.arg, continuation, (byte)5);
            }
            case 4: {
                final AppSuspendLambda lambda = new AppSuspendLambda(this.arg, continuation, (byte)4);
                lambda.data = value;
                return (CoroutineContinuation)lambda;
            }
            case 3: {
                final AppSuspendLambda lambda = new AppSuspendLambda(this.arg, continuation, (byte)3);
                lambda.data = value;
                return (CoroutineContinuation)lambda;
            }
            case 2: {
                // States 2 and 1 use the constructor that takes the continuation first; arg is
                // still stored unchanged.
                final AppSuspendLambda lambda = new AppSuspendLambda(continuation, (Notifier)this.arg, (byte)2);
                lambda.data = value;
                return (CoroutineContinuation)lambda;
            }
            case 1: {
                final AppSuspendLambda lambda = new AppSuspendLambda(continuation, (PayloadCallback)this.arg, (byte)1);
                lambda.data = value;
                return (CoroutineContinuation)lambda;
            }
            case 0: {
                final AppSuspendLambda lambda = new AppSuspendLambda(this.arg, continuation, (byte)0);
                lambda.data = value;
                return (CoroutineContinuation)lambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            final kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // i serves as the child index in state 8 and as the success flag in state 0. outcome
            // stays null unless a branch sets it, so states 3 and 4 return null when their request
            // fails.
            int i = 0;
            Object outcome = null;
            final Object arg = this.arg;
            switch (this.state) {
                default: {
                    final TaskScope scope = (TaskScope)this.data;
                    // Each branch first rethrows if the resumed result carries a failure; invoke
                    // passes Unit, which carries none.
                    ResultChecks.throwOnFailure(result);
                    final JsonArrayValue array = (JsonArrayValue)arg;
                    final ArrayList<ParsedEntry> list = new ArrayList<>();
                    // Elements that are not JSON objects, that parse to null, or whose parse
                    // throws are dropped rather than failing the whole list. For example,
                    // [validObject, 5, objectThatThrows] gives a one-element list.
                    for (final JsonValue element : (List<JsonValue>)array.items) {
                        Object parsed;
                        try {
                            JsonObjectValue object;
                            if (element instanceof JsonObjectValue) {
                                object = (JsonObjectValue)element;
                            }
                            else {
                                object = null;
                            }
                            if (object != null) {
                                parsed = EntryParser.parse(object);
                            }
                            else {
                                parsed = null;
                            }
                        }
                        catch (final Throwable t) {
                            // The throwable is wrapped in a ParseFailure so the following
                            // instanceof check can turn it into null.
                            parsed = new ParseFailure(t);
                        }
                        if (parsed instanceof ParseFailure) {
                            parsed = null;
                        }
                        final ParsedEntry entry = (ParsedEntry)parsed;
                        if (entry != null) {
                            list.add(entry);
                        }
                    }
                    return list;
                }
                case 11: {
                    final TaskScope scope = (TaskScope)this.data;
                    ResultChecks.throwOnFailure(result);
                    final File file = (File)arg;
                    Object decoded;
                    try {
                        final TimelineCodec codec = TimelineCodec.INSTANCE;
                        // Reads the whole file as text and decodes it. Any throwable from reading
                        // or decoding makes the branch return TimelineDefaults.FALLBACK.
                        decoded = TimelineCodec.decode(BlockingUtil.readText(file));
                    }
                    catch (final Throwable t) {
                        decoded = new ParseFailure(t);
                    }
                    Object value;
                    if (decoded instanceof ParseFailure) {
                        value = TimelineDefaults.FALLBACK;
                    }
                    else {
                        value = decoded;
                    }
                    return value;
                }
                case 10: {
                    // extracted stays the empty string on network, parse or close failures, so
                    // callers receive "" instead of an exception for those cases.
                    Object extracted = "";
                    ResultChecks.throwOnFailure(result);
                    HttpResponse response;
                    Exception error;
                    try {
                        // Builds a multipart form with the controller token as one part and the
                        // bytes as an image/jpeg file part named icon.jpg, then posts it with a
                        // synchronous execute.
                        final MultipartBuilder builder = new MultipartBuilder((byte)25);
                        builder.setType(MultipartForm.FORM);
                        builder.addPart(((NavigationController)this.data).token);
                        final byte[] bytes = (byte[])arg;
                        builder.addFile("icon.jpg", RequestBodyFactory.fromBytes(bytes, MediaTypeUtil.parse("image/jpeg")));
                        final MultipartForm form = builder.build();
                        final HttpClient client = ApiService.client;
                        final RequestBuilder request = new RequestBuilder((byte)7);
                        request.url("https://app-server.example/community/logo/upload");
                        request.method("POST", form);
                        final HttpRequest httpRequest = new HttpRequest(request);
                        response = new HttpCall(client, httpRequest).execute();
                    }
                    catch (final Exception e) {
                        error = e;
                        return extracted;
                    }
                    try {
                        // Only a string "image" field that starts with /logos/image/ is accepted;
                        // any other shape gives "". For example, {"image":"/logos/image/a.jpg"}
                        // returns that path, while {"image":"/x.jpg"} or a missing field returns
                        // "".
                        final JsonValue parsed = ApiService.json.parse(response.body.string());
                        JsonObjectValue jsonObject;
                        if (parsed instanceof JsonObjectValue) {
                            jsonObject = (JsonObjectValue)parsed;
                        }
                        else {
                            jsonObject = null;
                        }
                        JsonValue jsonElement;
                        if (jsonObject != null) {
                            jsonElement = (JsonValue)jsonObject.get("image");
                        }
                        else {
                            jsonElement = null;
                        }
                        JsonPrimitiveValue jsonPrimitive;
                        if (jsonElement instanceof JsonPrimitiveValue) {
                            jsonPrimitive = (JsonPrimitiveValue)jsonElement;
                        }
                        else {
                            jsonPrimitive = null;
                        }
                        if (jsonPrimitive != null) {
                            final String content = jsonPrimitive.content();
                            if (content != null) {
                                if (StringUtil.startsWith(content, "/logos/image/", false)) {
                                    outcome = content;
                                }
                                if (outcome == null) {
                                    outcome = "";
                                }
                            }
                            else {
                                outcome = "";
                            }
                        }
                        else {
                            outcome = "";
                        }
                    }
                    catch (final Throwable t) {
                        try {
                            throw t;
                        }
                        catch (final Throwable rethrown) {
                            try {
                                // On a read or parse failure the response is closed with the
                                // original throwable attached. The rethrow then lands in the catch
                                // below, and for exceptions the branch returns "".
                                Closeables.closeFinally(response, t);
                                throw rethrown;
                            }
                            catch (final Exception e) {
                                error = e;
                                return extracted;
                            }
                        }
                    }
                    // The response is closed before the outcome is published. If close throws,
                    // extracted stays "" even though a path was already parsed.
                    try {
                        response.close();
                        extracted = outcome;
                    }
                    catch (final Exception e) {
                        error = e;
                    }
                    return extracted;
                }
                case 9: {
                    ResultChecks.throwOnFailure(result);
                    // Takes the dispatcher from the scope's context; the cast expects that element
                    // to be present as a CoroutineDispatcher.
                    final CoroutineContext.Element element = ((TaskScope)this.data).context().get(ContextKeys.DISPATCHER);
                    final CoroutineDispatcher dispatcher = (CoroutineDispatcher)element;
                    // A new job with no parent is handed, together with the block from arg, to an
                    // AwaitAction. That action is launched in the global scope on the same
                    // dispatcher using the undispatched start mode.
                    final JobCore job = new CompletableJobImpl(true);
                    job.initParentJob(null);
                    final AwaitAction awaitAction = new AwaitAction(job, (Function2)arg, null, (byte)18);
                    CoroutineLauncher.launchIn(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher, StartMode.UNDISPATCHED, awaitAction);
                    // While the job is still incomplete, runBlocking on that dispatcher waits for
                    // it through AwaitJobBlock, and that result is returned. An
                    // InterruptedException only retries the loop. If the job had already finished,
                    // its state is read directly below.
                    while (job.state() instanceof IncompleteState) {
                        try {
                            if (false) {
                                throw (InterruptedException)null;
                            }
                            outcome = BlockingRunner.runBlocking(dispatcher, new AwaitJobBlock(job, null, (byte)10));
                        }
                        catch (final InterruptedException e) {
                            continue;
                        }
                        return outcome;
                    }
                    // A FailedState rethrows its stored cause; any other completed state is
                    // unboxed to the plain value.
                    final Object finalState = job.state();
                    if (!(finalState instanceof IncompleteState)) {
                        if (finalState instanceof FailedState) {
                            throw ((FailedState)finalState).cause;
                        }
                        outcome = ModifierFactory.unboxState(finalState);
                    }
                    else {
                        Checks.fail("This job has not completed yet");
                    }
                    return outcome;
                }
                case 8: {
                    ResultChecks.throwOnFailure(result);
                    // Paints the window background from the palette of the current theme and picks
                    // the system bar style from the theme's dark flag.
                    final StateValue state = (MutableStateValue)arg;
                    final int stability = MainActivity.STABILITY;
                    final ColorScheme palette = PaletteLocal.forTheme((ThemeConfig)state.getValue());
                    final Activity mainActivity = (MainActivity)this.data;
                    mainActivity.getWindow().setBackgroundDrawable(new ColorDrawable(MediaUtils.toArgb(palette.background)));
                    EdgeStyle edgeStyle;
                    if (((ThemeConfig)state.getValue()).dark) {
                        edgeStyle = new EdgeStyle(2, new EdgeColor((byte)10));
                    }
                    else {
                        edgeStyle = new EdgeStyle(1, new EdgeColor((byte)9));
                    }
                    final View decorView = mainActivity.getWindow().getDecorView();
                    // The edge-to-edge implementation is chosen by SDK level only once and then
                    // cached in BlockingUtil.edgeToEdgeImpl for later calls. For example, SDK 33
                    // gets EdgeToEdgeApi30 and SDK 28 gets the base class.
                    EdgeToEdgeBase impl = BlockingUtil.edgeToEdgeImpl;
                    if (impl == null) {
                        final int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 35) {
                            impl = new EdgeToEdgeApi35();
                        }
                        else if (sdkInt >= 30) {
                            impl = new EdgeToEdgeApi30();
                        }
                        else if (sdkInt >= 29) {
                            impl = new EdgeToEdgeApi29();
                        }
                        else {
                            impl = new EdgeToEdgeBase();
                        }
                        BlockingUtil.edgeToEdgeImpl = impl;
                    }
                    final EdgeToEdgeCallback edgeToEdgeCallback = impl;
                    final DeferredAction action = new DeferredAction(edgeToEdgeCallback, edgeStyle, edgeStyle, mainActivity, decorView, (byte)0);
                    final ViewGroup viewGroup = (ViewGroup)decorView;
                    // Attach a hidden proxy view once, marked by the callback tag.
                    while (true) {
                        // Scans the decor view's children. If any child already carries an
                        // EdgeToEdgeCallback tag, nothing is added. Otherwise a gone, non-drawing
                        // ProxyView holding the action is appended after the last child, so
                        // repeated runs do not stack proxies.
                        if (i >= viewGroup.getChildCount()) {
                            final Context context = viewGroup.getContext();
                            final View proxy = new ProxyView(action, context);
                            proxy.setTag(edgeToEdgeCallback);
                            proxy.setVisibility(8);
                            proxy.setWillNotDraw(true);
                            viewGroup.addView(proxy);
                            break;
                        }
                        final int next = i + 1;
                        final View child = viewGroup.getChildAt(i);
                        if (child == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        if (child.getTag() instanceof EdgeToEdgeCallback) {
                            break;
                        }
                        i = next;
                    }
                    // The action is also run once right away, and then the callback applies its
                    // settings to the window.
                    action.run();
                    final Window window = mainActivity.getWindow();
                    edgeToEdgeCallback.apply(window);
                    return unit;
                }
                case 7: {
                    ResultChecks.throwOnFailure(result);
                    final TaskScope coroutineScope = (TaskScope)this.data;
                    final LifecycleBoundScope boundScope = (LifecycleBoundScope)arg;
                    final LifecycleTracker lifecycle = boundScope.lifecycle;
                    // The scope is bound as an observer only when the lifecycle state compares at
                    // or above INITIALIZED. Otherwise the scope's context is cancelled with no
                    // cause.
                    if (lifecycle.currentState.compareTo(LifecycleStage.INITIALIZED) >= 0) {
                        lifecycle.addObserver(boundScope);
                    }
                    else {
                        BlockingUtil.cancel(coroutineScope.context(), null);
                    }
                    return unit;
                }
                case 6: {
                    ResultChecks.throwOnFailure(result);
                    final CoroutineContext coroutineContext = ((TaskScope)this.data).context();
                    final Function0 actionBlock = (Function0)arg;
                    try {
                        if (false) {
                            throw (InterruptedException)null;
                        }
                        final SuspendResult suspendResult = new SuspendResult();
                        // Registers suspendResult with the job taken from the scope's context, so
                        // that job can change its state while the block runs.
                        suspendResult.completionHandle = BlockingUtil.onCompletion(BlockingUtil.jobOf(coroutineContext), true, suspendResult);
                        while (true) {
                            final Unsafe unsafe = UnsafeAccess.UNSAFE;
                            final long offset = SuspendResult.STATE_OFFSET;
                            // A state of 0, 2 or 3 lets the block run, and any other value is
                            // reported as invalid. The registration is released in finally whether
                            // the block returns or throws.
                            final int current = unsafe.getIntVolatile(suspendResult, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    SuspendResult.invalidState(current);
                                    throw null;
                                }
                            }
                            else if (!unsafe.compareAndSwapInt(suspendResult, offset, current, 0)) {
                                continue;
                            }
                            try {
                                return actionBlock.invoke();
                            }
                            finally {
                                suspendResult.release();
                            }
                        }
                    }
                    catch (final InterruptedException ex) {
                        // An interruption is surfaced as a CancellationException with the
                        // interrupt as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(ex);
                    }
                }
                case 5: {
                    ResultChecks.throwOnFailure(result);
                    final StateValue mutableState = (MutableStateValue)this.data;
                    final List defaults = ListDefaults.DEFAULT_LIST;
                    // A non-null invite replaces the whole list with that single invite and then
                    // emits on InviteSignals.pending. A null invite leaves the list and the signal
                    // untouched.
                    final Invite invite = (Invite)mutableState.getValue();
                    if (invite != null) {
                        final List list = (List)arg;
                        list.clear();
                        list.add(invite);
                        InviteSignals.pending.emit(null);
                    }
                    return unit;
                }
                case 4: {
                    final TaskScope coroutineScope = (TaskScope)this.data;
                    ResultChecks.throwOnFailure(result);
                    final NavigationController navigationController = (NavigationController)arg;
                    Object body;
                    fetched: {
                        Throwable failure;
                        failed: {
                            HttpResponse response;
                            try {
                                final HttpClient client = ApiService.client;
                                final RequestBuilder request = new RequestBuilder((byte)7);
                                // Posts {"token": <controller token>} as JSON and returns the raw
                                // response body string. Any failure while sending, reading or
                                // closing makes the branch return null.
                                request.url("https://app-server.example/api/app/contacts");
                                final Map map = new LinkedHashMap<>();
                                final JsonPrimitiveValue token = JsonValues.of(navigationController.token);
                                map.put("token", token);
                                final String json = new JsonObjectValue(map).toString();
                                request.method("POST", RequestBodyFactory.fromString(json, MediaTypeUtil.parse("application/json")));
                                final HttpRequest httpRequest = new HttpRequest(request);
                                response = new HttpCall(client, httpRequest).execute();
                            }
                            catch (final Throwable t) {
                                failure = t;
                                break failed;
                            }
                            try {
                                body = response.body.string();
                            }
                            catch (final Throwable t) {
                                try {
                                    throw t;
                                }
                                catch (final Throwable rethrown) {
                                    try {
                                        Closeables.closeFinally(response, t);
                                        throw rethrown;
                                    }
                                    catch (final Throwable closeError) {
                                        failure = closeError;
                                        break failed;
                                    }
                                }
                            }
                            try {
                                response.close();
                                break fetched;
                            }
                            catch (final Throwable t) {
                                failure = t;
                            }
                        }
                        // Reached only through break failed; a successful close jumps past this
                        // line with break fetched.
                        body = new ParseFailure(failure);
                    }
                    return !(body instanceof ParseFailure) ? body : outcome;
                }
                case 3: {
                    final TaskScope coroutineScope = (TaskScope)this.data;
                    ResultChecks.throwOnFailure(result);
                    final YouTubeLink link = (YouTubeLink)arg;
                    Object preview;
                    fetched: {
                        Throwable failure;
                        failed: {
                            HttpResponse response;
                            try {
                                final HttpClient client = ApiService.client;
                                final RequestBuilder request = new RequestBuilder((byte)7);
                                // Fetches preview JSON for the link's video id. A body that is not
                                // a JSON object fails the cast and, like a network error, makes
                                // the branch return null.
                                request.url("https://app-server.example/api/yt-preview?id=".concat(link.videoId));
                                final HttpRequest httpRequest = new HttpRequest(request);
                                response = new HttpCall(client, httpRequest).execute();
                            }
                            catch (final Throwable t) {
                                failure = t;
                                break failed;
                            }
                            try {
                                final JsonValue parsed = ApiService.json.parse(response.body.string());
                                preview = (JsonObjectValue)parsed;
                            }
                            catch (final Throwable t) {
                                try {
                                    throw t;
                                }
                                catch (final Throwable rethrown) {
                                    try {
                                        Closeables.closeFinally(response, t);
                                        throw rethrown;
                                    }
                                    catch (final Throwable closeError) {
                                        failure = closeError;
                                        break failed;
                                    }
                                }
                            }
                            try {
                                response.close();
                                break fetched;
                            }
                            catch (final Throwable t) {
                                failure = t;
                            }
                        }
                        preview = new ParseFailure(failure);
                    }
                    return !(preview instanceof ParseFailure) ? preview : outcome;
                }
                case 2: {
                    ResultChecks.throwOnFailure(result);
                    // States 2 and 1 read the payload from the cache held in data, pass it to the
                    // callback in arg and return the callback's result.
                    final ParserSaverCache cache = (ParserSaverCache)this.data;
                    final Payload payload = ((ParserSaverCacheImpl)cache).payload();
                    return ((Notifier)arg).handle(payload);
                }
                case 1: {
                    ResultChecks.throwOnFailure(result);
                    final ParserSaverCache cache = (ParserSaverCache)this.data;
                    final Payload payload = ((ParserSaverCacheImpl)cache).payload();
                    return ((PayloadCallback)arg).handle(payload);
                }
                case 0: {
                    ResultChecks.throwOnFailure(result);
                    final TaskScope coroutineScope = (TaskScope)this.data;
                    final ClaimHolder claimHolder = (ClaimHolder)arg;
                    // Takes the previously claimed job out of the slot and launches a ClaimAction
                    // that receives it, then tries to store the new job. The branch returns true
                    // only if the slot was empty at that moment. If the slot still holds another
                    // job, it returns false; if the slot is found empty after a failed swap, it
                    // retries.
                    final Job previous = (Job)claimHolder.slot.getAndSet(null);
                    final AtomicReference slot = claimHolder.slot;
                    final Job launched = CoroutineLauncher.launch(coroutineScope, null, null, new ClaimAction(previous, claimHolder, null, (byte)1), 3);
                    while (true) {
                        if (slot.compareAndSet(null, launched)) {
                            i = 1;
                        }
                        else if (slot.get() == null) {
                            continue;
                        }
                        return i != 0;
                    }
                }
            }
        }
        catch (final Throwable thrown) {
            // Any throwable from any branch, checked ones included, leaves through rethrow without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Leaves data null; create assigns data right after calling this constructor.
     */
    public AppSuspendLambda(final Object arg, final CoroutineContinuation continuation, final byte state) {
        super(2, continuation);
        this.state = state;
        this.arg = arg;
    }

    public AppSuspendLambda(final CoroutineContinuation continuation, final PayloadCallback callback, final byte state) {
        super(2, continuation);
        this.state = state;
        this.arg = callback;
    }

    /**
     * Because the type parameter is erased, the cast is unchecked, so any Throwable is thrown as
     * is without a throws clause. The RuntimeException return type only lets callers write it as a
     * throw expression.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
