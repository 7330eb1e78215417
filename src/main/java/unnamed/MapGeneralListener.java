/*
 * Receives the map SDK's network and permission callbacks for the app. It logs each code and shows
 * the map error toast.
 */
package unnamed;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;

import kjt.client3581585.MyApplication;
import kjt.client3581585.R;

public final class MapGeneralListener
  implements MKGeneralListener
{
  public final void onGetNetworkState(int paramInt)
  {
    ImageUtils.log("MyGeneralListener", "onGetNetworkState error is " + paramInt);
    // Every network-state callback shows the long toast, whatever the code.
    Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.map_error), Toast.LENGTH_LONG).show();
  }

  public final void onGetPermissionState(int paramInt)
  {
    ImageUtils.log("MyGeneralListener", "onGetPermissionState error is " + paramInt);
    // A permission state of 0 also shows the toast and clears the application's permissionOk flag;
    // other values are only logged.
    if (paramInt == 0)
    {
      Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.map_error), Toast.LENGTH_LONG).show();
      MyApplication.instance.permissionOk = false;
    }
  }
}
