/*
 * Binder that gives clients the ServiceImpl it was built with.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
  public static final int FIRST_CODE = 0;
  public final ServiceImpl service;

  public ServiceBinder(ServiceImpl service) {
    this.service = service;
  }
}
