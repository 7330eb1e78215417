/*
 * Runnable that calls the application's deferred init, passing false as its flag.
 */
package unnamed;

import kjt.client3581585.MyApplication;

public final class DeferredAppInit
  implements Runnable
{
  private MyApplication application;

  public DeferredAppInit(MyApplication paramMyApplication)
  {
    this.application = paramMyApplication;
  }

  public final void run()
  {
    MyApplication.initDeferred(this.application, false);
  }
}
