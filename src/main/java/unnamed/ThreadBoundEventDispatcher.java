/*
 * Sends events to a set of listener entries on one owning thread. queueEvent snapshots the
 * listeners into a QueuedEvent, and flushEvents moves queued events into pendingEvents and runs
 * them in order. With a listener callback, a flush also puts message 1 at the front of the handler
 * queue unless one is already waiting. release sets released under lock so that later add calls do
 * nothing, and reports onFinished for entries that still have a finish pending. When checkThread
 * is set, every method but add checks it runs on thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ThreadBoundEventDispatcher {

    public final CopyOnWriteArraySet<ListenerEntry> listeners;
    public final ArrayDeque<Runnable> pendingEvents;
    public final ArrayDeque<QueuedEvent> queuedEvents;
    public final LooperHandler handler;
    public final Thread thread;
    public final ListenerCallback listener;
    public final boolean checkThread;
    public final Object lock;
    public boolean released;

    public ThreadBoundEventDispatcher(CopyOnWriteArraySet listeners, Looper looper, Thread thread, HandlerFactory handlerFactory, ListenerCallback listener, boolean checkThread) {
        this.thread = thread;
        this.listeners = listeners;
        this.listener = listener;
        this.lock = new Object();
        this.pendingEvents = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        // The handler is null unless a looper, a handler factory and a callback are all supplied.
        if (looper == null || handlerFactory == null || listener == null) {
            this.handler = null;
        } else {
            this.handler = handlerFactory.createHandler(looper, new DispatchHandlerCallback(this, (byte) 0));
        }
        this.checkThread = checkThread;
    }

    /**
     * Binds to the looper's thread, uses the default handler factory and turns thread checks on.
     */
    public ThreadBoundEventDispatcher(Looper looper, ListenerCallback listener) {
        this(new CopyOnWriteArraySet(), looper, looper.getThread(), HandlerFactory.DEFAULT, listener, true);
    }

    /**
     * No handler or callback, so flushing only runs queued events and never posts a message.
     */
    public ThreadBoundEventDispatcher(Thread thread) {
        this(new CopyOnWriteArraySet(), null, thread, null, null, true);
    }

    /**
     * Not thread-checked; taking lock and testing released makes an add that runs after release a
     * no-op.
     */
    public final void add(Object listener) {
        listener.getClass();
        synchronized (this.lock) {
            if (this.released) {
                return;
            }
            this.listeners.add(new ListenerEntry(listener));
        }
    }

    public final void flushEvents() {
        if (this.checkThread) {
            ExtraFieldUtil.check(Thread.currentThread() == this.thread);
        }
        ArrayDeque queuedEvents = this.queuedEvents;
        if (queuedEvents.isEmpty()) {
            return;
        }
        if (this.listener != null) {
            LooperHandler looperHandler = this.handler;
            looperHandler.getClass();
            Handler handler = looperHandler.handler;
            // At most one message 1 is pending at a time.
            if (!handler.hasMessages(1)) {
                HandlerMessage handlerMessageObtainMessage = looperHandler.obtainMessage(1);
                Message message = handlerMessageObtainMessage.message;
                message.getClass();
                handler.sendMessageAtFrontOfQueue(message);
                handlerMessageObtainMessage.recycle();
            }
        }
        ArrayDeque arrayDeque = this.pendingEvents;
        boolean wasEmpty = arrayDeque.isEmpty();
        arrayDeque.addAll(queuedEvents);
        queuedEvents.clear();
        // A flush already in progress further up the stack runs the newly added events.
        if (wasEmpty) {
            // The head is removed only after it runs, so a nested flush sees a non-empty deque and
            // just appends.
            while (!arrayDeque.isEmpty()) {
                ((Runnable) arrayDeque.peekFirst()).run();
                arrayDeque.removeFirst();
            }
        }
    }

    public final void queueEvent(int i, EventCallback callback) {
        if (this.checkThread) {
            ExtraFieldUtil.check(Thread.currentThread() == this.thread);
        }
        // Copies the listener set, so later add or remove calls do not change who receives this
        // event.
        this.queuedEvents.add(new QueuedEvent(new CopyOnWriteArraySet(this.listeners), i, callback, (byte) 1));
    }

    public final void release() {
        if (this.checkThread) {
            ExtraFieldUtil.check(Thread.currentThread() == this.thread);
        }
        synchronized (this.lock) {
            this.released = true;
        }
        // Each entry is marked released, and a pending finish is reported once with its built
        // flags before the set is cleared.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            ListenerCallback callback = this.listener;
            listenerEntry.released = true;
            if (callback != null && listenerEntry.pendingFinish) {
                listenerEntry.pendingFinish = false;
                callback.onFinished(listenerEntry.object, listenerEntry.flags.build());
            }
        }
        this.listeners.clear();
    }

    public final void remove(Object listener) {
        if (this.checkThread) {
            ExtraFieldUtil.check(Thread.currentThread() == this.thread);
        }
        CopyOnWriteArraySet copyOnWriteArraySet = this.listeners;
        // The CopyOnWriteArraySet iterator walks a snapshot, so removing during the loop is
        // allowed; every entry whose object equals listener is removed.
        Iterator it = copyOnWriteArraySet.iterator();
        while (it.hasNext()) {
            ListenerEntry listenerEntry = (ListenerEntry) it.next();
            if (listenerEntry.object.equals(listener)) {
                listenerEntry.released = true;
                ListenerCallback callback = this.listener;
                if (callback != null && listenerEntry.pendingFinish) {
                    listenerEntry.pendingFinish = false;
                    callback.onFinished(listenerEntry.object, listenerEntry.flags.build());
                }
                copyOnWriteArraySet.remove(listenerEntry);
            }
        }
    }

    public final void queueAndFlush(int i, EventCallback callback) {
        queueEvent(i, callback);
        flushEvents();
    }
}
