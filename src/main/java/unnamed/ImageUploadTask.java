/*
 * Runs one of five unrelated coroutine jobs chosen by the state byte: registering start and end
 * callbacks on an animated drawable, uploading an image from a content URI, passing one JSON value
 * to a list of callbacks, launching two invite workers, or writing text to a cache file. Coroutine
 * machinery calls invoke with a scope and a completion. invoke asks p for a fresh copy that
 * carries the same state and arguments, and for states 1 and up that copy also stores the scope in
 * receiver. invoke then runs the copy's invokeSuspend, which has no suspension points, so each job
 * finishes in one call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import net.ghosttogether.app.App;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ImageUploadTask extends SuspendLambda implements Function2 {
    /**
     * Selects the job: 0 is animation callbacks, 1 is image upload, 2 is callback fan-out, 3 is
     * invite workers, and any other value is the cache write. It never changes after construction.
     */
    public final byte state;
    /**
     * Holds the drawable for state 0 and the coroutine scope for every other state; for those
     * states p fills it in after construction.
     */
    public Object receiver;
    /**
     * The first and second arguments are per-state and are cast back to their real types in p and
     * invokeSuspend, so an argument that does not match its state throws ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Creates the state 0 job. The drawable must be an AnimatedImageDrawable by the time
     * invokeSuspend runs, because it is cast to that type there.
     */
    public ImageUploadTask(Drawable drawable, Function0 onStart, Function0 onEnd, Continuation continuation) {
        super(2, continuation);
        this.state = (byte) 0;
        this.receiver = drawable;
        this.firstArg = onStart;
        this.secondArg = onEnd;
    }

    @Override 
    public final Object invoke(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        byte state = this.state;
        // States 0 and 2 always hand back Unit whatever invokeSuspend returns. The other states
        // return its result, such as the upload result, the launched job or the wrapped write
        // outcome.
        switch (state) {
            case 0:
                ((ImageUploadTask) p(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((ImageUploadTask) p(continuation, scope)).invokeSuspend(unit);
            case 2:
                ((ImageUploadTask) p(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((ImageUploadTask) p(continuation, scope)).invokeSuspend(unit);
            default:
                return ((ImageUploadTask) p(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override 
    public final Continuation p(Continuation continuation, Object value) {
        Object firstArg = this.firstArg;
        byte state = this.state;
        Object secondArg = this.secondArg;
        // Each call builds a new instance from the stored arguments. State 0 keeps its drawable as
        // receiver and ignores the scope, while the other states store the scope so that
        // invokeSuspend can read it.
        switch (state) {
            case 0: {
                return new ImageUploadTask((Drawable) this.receiver, (Function0) firstArg, (Function0) secondArg, continuation);
            }
            case 1: {
                final ImageUploadTask imageUploadTask = new ImageUploadTask((Uri) firstArg, (NavigationController) secondArg, continuation, (byte) 1);
                imageUploadTask.receiver = value;
                return imageUploadTask;
            }
            case 2: {
                final ImageUploadTask imageUploadTask2 = new ImageUploadTask((List) firstArg, (JsonElement) secondArg, continuation, (byte) 2);
                imageUploadTask2.receiver = value;
                return imageUploadTask2;
            }
            case 3: {
                final ImageUploadTask imageUploadTask3 = new ImageUploadTask((InviteRequest) firstArg, (InviteOptions) secondArg, continuation, (byte) 3);
                imageUploadTask3.receiver = value;
                return imageUploadTask3;
            }
            default: {
                final ImageUploadTask imageUploadTask4 = new ImageUploadTask((Context) firstArg, (String) secondArg, continuation, (byte) 4);
                imageUploadTask4.receiver = value;
                return imageUploadTask4;
            }
        }
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object firstArg = this.firstArg;
        byte state = this.state;
        Object secondArg = this.secondArg;
        switch (state) {
            case 0: {
                // Rethrows if the value the coroutine resumed with is a failure; every branch does
                // this before doing any work.
                ResultKt.throwOnFailure(result);
                ((AnimatedImageDrawable) this.receiver).registerAnimationCallback(new AnimationListener((Function0) firstArg, (Function0) secondArg));
                return unit;
            }
            case 1: {
                final CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                Uri uri = (Uri) firstArg;
                NavigationController navigationController = (NavigationController) secondArg;
                Object wrapResult;
                try {
                    App app = App.instance;
                    ContentResolver contentResolver = ViewHolderKt.requireContext().getContentResolver();
                    final String type = contentResolver.getType(uri);
                    // A provider that reports no type is treated as JPEG, which sends the URI down
                    // the decode and re-encode path.
                    final String mime = type == null ? "image/jpeg" : type;
                    Triple payload;
                    if (!mime.equals("image/gif")) {
                        // Anything but a GIF is re-encoded as JPEG
                        Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri), new DecodeOptions((byte) 2));
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
                        byte[] data = output.toByteArray();
                        payload = new Triple(data, "image/jpeg", "image.jpg");
                    } else {
                        // GIF bytes are sent unchanged so that all frames survive, since decoding
                        // to a Bitmap would keep only one image.
                        InputStream stream = contentResolver.openInputStream(uri);
                        byte[] data;
                        try {
                            data = ComposeHelpers.readAllBytes(stream);
                        } catch (Throwable readError) {
                            ListKt.closeFinally(stream, readError);
                            throw readError;
                        }
                        stream.close();
                        payload = new Triple(data, "image/gif", "image.gif");
                    }
                    // payload carries the bytes, the MIME type and the file name, in that order.
                    byte[] bytes = (byte[]) payload.getFirst();
                    String mimeType = (String) payload.getSecond();
                    final String fileName = (String) payload.getThird();
                    // Images above 20 MiB are not uploaded
                    if (bytes.length > 20971520) {
                        // Returning here skips the request entirely, and the caller sees null, the
                        // same as for a rejected upload or any thrown error.
                        return null;
                    }
                    final RequestBuilder builder = new RequestBuilder((byte) 25);
                    builder.setType(MultipartBody.FORM);
                    // Copies the navigation controller's headers into the multipart builder before
                    // the image part is added.
                    builder.addHeaders(navigationController.headers);
                    builder.addPart(fileName, RequestBody.create(bytes, MediaType.get(mimeType)));
                    final MultipartBody build = builder.build();
                    ApiClient client = (ApiClient) ContactsRepository.lazyHolder.getValue();
                    final HttpRequestBuilder requestBuilder = new HttpRequestBuilder((byte) 7);
                    requestBuilder.url("https://chat-service.example/dm/upload/image");
                    requestBuilder.method("POST", build);
                    HttpRequest request = new HttpRequest(requestBuilder);
                    // Sends the POST. The response is read below, and the call is closed on both
                    // the success path and the error path.
                    final HttpCall httpCall = new PendingCall(client, request).execute();
                    ImageResult imageResult = null;
                    try {
                        // Reads the whole body as text and parses it. A parse error reaches the
                        // catch below, which closes the call before rethrowing.
                        JsonElement element = ApiService.parser.parse(httpCall.body.string());
                        JsonObject json = null;
                        if (element instanceof JsonObject) {
                            json = (JsonObject) element;
                        }
                        // Any response that is not a JSON object leaves imageResult null.
                        if (json != null) {
                            final String imageUrl = ReflectionUtil.getString(json, "image");
                            // Only a success field whose string form is exactly "true" counts; any
                            // other value leaves the result null.
                            if (ReflectionUtil.getString(json, "success").equals("true")) {
                                // Only image links on the chat host, which the sent message shows, are accepted
                                if (StringsKt.startsWith(imageUrl, "https://chat.example/", false)) {
                                    final int width = (int) ReflectionUtil.getLong(json, "width");
                                    Integer widthOrNull = new Integer(width);
                                    // Zero or negative dimensions fall back to defaults, so a
                                    // response with width 0 and height 480 gives a 350 by 480
                                    // result.
                                    if (widthOrNull.intValue() <= 0) {
                                        widthOrNull = null;
                                    }
                                    int finalWidth = widthOrNull != null ? widthOrNull.intValue() : 350;
                                    final int height = (int) ReflectionUtil.getLong(json, "height");
                                    Integer heightOrNull = new Integer(height);
                                    if (heightOrNull.intValue() <= 0) {
                                        heightOrNull = null;
                                    }
                                    int finalHeight = heightOrNull != null ? heightOrNull.intValue() : 150;
                                    imageResult = new ImageResult(finalWidth, finalHeight, imageUrl);
                                }
                            }
                        }
                    } catch (Throwable parseError) {
                        ListKt.closeFinally(httpCall, parseError);
                        throw parseError;
                    }
                    // Closes the response only after a successful parse; on the failure path it is
                    // closed inside the catch.
                    httpCall.close();
                    wrapResult = imageResult;
                }
                catch (Throwable error) {
                    // Any error, from reading the URI through to parsing, is captured here instead
                    // of escaping the coroutine.
                    wrapResult = new Failure(error);
                }
                // Failures collapse to null, so callers get the same null for an error, a rejected
                // response or an oversized image.
                return !(wrapResult instanceof Failure) ? wrapResult : null;
            }
            case 2: {
                final CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                // Each callback receives the same JSON element, in list order.
                final Iterator<ResultCallback> iterator = (Iterator<ResultCallback>) ((List) firstArg).iterator();
                JsonElement jsonElement = (JsonElement) secondArg;
                while (iterator.hasNext()) {
                    try {
                        iterator.next().onResult(jsonElement);
                        continue;
                    }
                    // A failing callback does not stop the remaining ones
                    catch (Throwable t) {}
                }
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                final CoroutineScope scope2 = (CoroutineScope) this.receiver;
                final InviteRequest app2 = (InviteRequest) firstArg;
                final InviteOptions snapshotMutationPolicy = (InviteOptions) secondArg;
                // Both workers share the same request and options. UNDISPATCHED runs each worker
                // in the current thread until its first suspension, so worker 1 starts before
                // worker 2 is launched.
                CoroutineLauncher.launch(scope2, null, CoroutineStart.UNDISPATCHED, new InviteWorker(app2, snapshotMutationPolicy, null, (byte) 1), 1);
                // Only the second worker's job is returned to the caller.
                return CoroutineLauncher.launch(scope2, null, CoroutineStart.UNDISPATCHED, new InviteWorker(app2, snapshotMutationPolicy, null, (byte) 2), 1);
            }
            default: {
                final CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                final Context context = (Context) firstArg;
                final String text = (String) secondArg;
                Object o3;
                try {
                    // Writes the text as UTF-8 to timeline.json in the app cache directory,
                    // replacing any earlier contents.
                    FilesKt.writeText(new File(context.getCacheDir(), "timeline.json"), text, Charsets.UTF_8);
                    o3 = unit;
                }
                catch (Throwable t2) {
                    o3 = new Failure(t2);
                }
                // A write error is returned inside the wrapper rather than thrown, so the caller
                // must inspect the result to see it.
                return new Success(o3);
            }
        }
    }

    /**
     * Constructor for states 1 and above; receiver stays null until p assigns the scope.
     */
    public ImageUploadTask(Object firstArg, Object secondArg, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
