/*
 * Builds the full-screen ad overlay on the UI thread. It resets the activity content view and
 * creates a centred vertical layout in the configured background colour, which closes on touch if
 * configured. For ad types 0 and 1 it adds an image view, attaches the overlay to the root layout
 * and starts AdImageLoadTask with the configured image URL. Other types add no image and start no
 * load.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kjt.client3581585.PhoneGap;

final class AdPopupShowTask implements Runnable
{
  final public void run()
  {
    task.gap.setContentView(PhoneGap.createContentView(task.gap));
    task.gap.adLayout = new LinearLayout(task.gap);
    task.gap.adLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    task.gap.adLayout.setGravity(Gravity.CENTER);
    task.gap.adLayout.setOrientation(LinearLayout.VERTICAL);
    task.gap.adLayout.setBackgroundColor(task.gap.adConfig.backgroundColor);
    if(task.gap.adConfig.closeOnTouch)
      task.gap.adLayout.setOnTouchListener(new AdPopupTouchListener(this));
    switch(task.gap.adConfig.type)
    {
    case 0:
    case 1:
      task.gap.adImage = new ImageView(task.gap);
      task.gap.adImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      task.gap.adLayout.addView(task.gap.adImage);
      PhoneGap.getRootLayout(task.gap).addView(task.gap.adLayout);
      (new AdImageLoadTask(task.gap, task.gap, task.gap.adImage, task.gap.adConfig.items)).execute(new String[] {
        task.gap.adConfig.imageUrl
      });
      break;
    }
  }

  AdPopupShowTask(AdPopupTask adPopupTask)
  {
    task = adPopupTask;
  }

  AdPopupTask task;

}
