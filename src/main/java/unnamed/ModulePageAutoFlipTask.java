/*
 * Timer task that asks a ModulePageLayout to flip its page. Each run posts a message with what set
 * to 1 to the layout's flipHandler.
 */
package unnamed;

import android.os.Message;

import java.util.TimerTask;

import kjt.client3581585.component.ModulePageLayout;

public final class ModulePageAutoFlipTask extends TimerTask {


    private ModulePageLayout layout;

    public ModulePageAutoFlipTask(ModulePageLayout layout) {
        super();
        this.layout = layout;

    }

    @Override
    public final void run() {
        // Going through the handler moves the page change off the Timer thread onto the thread of
        // flipHandler's looper.
        Message msg = new Message();
        msg.what = 1;
        this.layout.flipHandler.sendMessage(msg);
    }
}
