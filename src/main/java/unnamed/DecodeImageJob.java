/*
 * Coroutine body that opens the image at a content Uri through ImageDecoder, re-encodes the
 * decoded Bitmap as JPEG and returns the bytes, or null if any step throws. invoke builds a fresh
 * copy through create, which carries over context, uri and kind and stores the receiver scope in
 * L$0, then runs invokeSuspend on that copy. The two kinds follow identical steps and differ only
 * in the byte given to the HeaderDecodedListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayOutputStream;

public final class DecodeImageJob extends SuspendLambda implements Function2 {
    public Object L$0;
    /**
     * Zero selects the first branch in create and invokeSuspend; any other value takes the default
     * branch, and create rewrites such values to 1 for the copy it builds.
     */
    public final byte kind;
    public final Context context;
    public final Uri uri;

    public DecodeImageJob(Context context, Uri uri, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Running on a new instance from create keeps the scope stored in L$0 separate for
                // each call, rather than on the object invoke was called on.
                return ((DecodeImageJob) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((DecodeImageJob) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                DecodeImageJob decodeImageJob = new DecodeImageJob(this.context, this.uri, continuation, (byte) 0);
                decodeImageJob.L$0 = obj;
                return decodeImageJob;
            default:
                DecodeImageJob decodeImageJob2 = new DecodeImageJob(this.context, this.uri, continuation, (byte) 1);
                decodeImageJob2.L$0 = obj;
                return decodeImageJob2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImageDecoder.Source createSource;
        Bitmap decodeBitmap;
        ByteArrayOutputStream byteArrayOutputStream;
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failed Result, before any decoding
                // starts.
                ResultKt.throwOnFailure(obj);
                Object jpegBytes;
                try {
                    createSource = ImageDecoder.createSource(this.context.getContentResolver(), this.uri);
                    decodeBitmap = ImageDecoder.decodeBitmap(createSource, new HeaderDecodedListener((byte) 0));
                    // getClass throws NullPointerException if decodeBitmap returned null, and the
                    // catch below turns that into a null result.
                    decodeBitmap.getClass();
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    // Quality 88 on the 0 to 100 scale; the whole JPEG is buffered in memory
                    // before being returned as one array.
                    decodeBitmap.compress(Bitmap.CompressFormat.JPEG, 88, byteArrayOutputStream);
                    jpegBytes = byteArrayOutputStream.toByteArray();
                } catch (Throwable error) {
                    jpegBytes = new Failure(error);
                }
                // A failed decode yields null instead of an exception
                if (!(jpegBytes instanceof Failure)) {
                    return jpegBytes;
                }
                return null;
            default:
                ResultKt.throwOnFailure(obj);
                Object bytes;
                try {
                    createSource = ImageDecoder.createSource(this.context.getContentResolver(), this.uri);
                    // Same steps as the first branch; only the listener's byte differs.
                    decodeBitmap = ImageDecoder.decodeBitmap(createSource, new HeaderDecodedListener((byte) 3));
                    decodeBitmap.getClass();
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    decodeBitmap.compress(Bitmap.CompressFormat.JPEG, 88, byteArrayOutputStream);
                    bytes = byteArrayOutputStream.toByteArray();
                } catch (Throwable error) {
                    bytes = new Failure(error);
                }
                if (!(bytes instanceof Failure)) {
                    return bytes;
                }
                return null;
        }
    }
}
