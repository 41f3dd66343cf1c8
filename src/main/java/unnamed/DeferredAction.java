/*
 * Runs one of two deferred jobs, chosen by the kind byte, and the five object fields hold
 * different types for each kind. Kind 0 resolves a light and a dark boolean for the target view's
 * Resources, then passes both styles, the host window, the view and the booleans to a
 * WindowChanger. Any other kind runs a Function0 block, traced when tracing is on, and reports the
 * outcome to both a ResultSink and a ResultCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Trace;
import android.view.View;
import android.view.Window;

public final class DeferredAction implements Runnable {
	  /**
	   * Selects the branch in run. Each branch casts the other fields to its own types, so a
	   * mismatch throws ClassCastException there.
	   */
	  public final byte kind;
	  public final Object owner;
	  public final Object state;
	  public final Object nextState;
	  public final Object activity;
	  public final Object view;

	  public DeferredAction(Object owner, Object state, Object nextState, Object activity, Object view, byte kind) {
	    this.kind = kind;
	    this.owner = owner;
	    this.state = state;
	    this.nextState = nextState;
	    this.activity = activity;
	    this.view = view;
	  }

	  @Override
	  public final void run() {
	    switch (this.kind) {
	      case 0:
	        WindowChanger changer = (WindowChangerImpl) this.owner;
	        EdgeStyle light = (EdgeStyle) this.state;
	        EdgeStyle dark  = (EdgeStyle) this.nextState;
	        Activity host = (HostActivity) this.activity;
	        View target = (View) this.view;
	        Window window = host.getWindow();
	        window.getClass();
	        
	        Function1<Object, Object> lightResolver = light.resolver;
	        Resources lightRes = target.getResources();
	        
	        lightRes.getClass();
	        // Each resolver is given the view's Resources and must return a Boolean. The dark
	        // resolver reuses the same locals after the light result is stored.
	        boolean lightSys = (boolean)lightResolver.invoke(lightRes);
	        
	        lightResolver = dark.resolver;
	        lightRes = target.getResources();
	        lightRes.getClass();
	        boolean darkSys = (boolean)lightResolver.invoke(lightRes);
	        	        
	        changer.apply(light, dark,
	                window, target,
	                lightSys,
	                darkSys);
	        return;
	      default:
	        EmptyBlock emptyOwner = (EmptyBlock) this.owner;
	        String name = (String) this.state;
	        Function0 block  = (Function0)    this.nextState;
	        ResultSink sink    = (ResultSink)     this.activity;
	        ResultCallback cb  = (ResultCallback) this.view;
	        emptyOwner.getClass();
	        // The flag is read once so that beginSection and endSection stay paired even if
	        // tracing is switched while the block runs.
	        boolean traced = Tracing.isEnabled();
	        try {
	          if (traced) {
	            Trace.beginSection(Tracing.sectionName(name));
	          }
	          try {
	            block.invoke();
	            ResultSuccess success = EqualityPolicy.SUCCESS;
	            sink.complete(success);
	            cb.onSuccess(success);
	          } catch (Throwable t) {
	            sink.complete(new ResultError(t));
	            cb.onFailure(t);
	          }
	        } finally {
	          if (traced) {
	            Trace.endSection();
	          }
	        }
	        return;
	    }
	  }
	}
