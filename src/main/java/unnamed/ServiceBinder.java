/*
 * An empty Binder. The constructor accepts the service but keeps no reference to it, so bound
 * clients get nothing beyond Binder's own methods.
 */
package unnamed;

import android.os.Binder;

import kjt.client3581585.CheckNewService;

public final class ServiceBinder extends Binder
{

    public ServiceBinder(CheckNewService checknewservice)
    {
    }
}
