/*
 * Shows the shake view's serious-warning dialog, whose only button is Exit, handled by a listener
 * given this task. Any error while building or showing the dialog is printed and dropped.
 */
package unnamed;

import android.app.AlertDialog;

import kjt.client3581585.R;
import kjt.client3581585.view.CShakeView;

public final class ShakeErrorDialogTask implements Runnable {

    private CShakeView view;

    public ShakeErrorDialogTask(CShakeView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            new AlertDialog.Builder(CShakeView.getActivity(view))
                    .setIcon(R.drawable.icon)
                    .setTitle(R.string.Tip)
                    .setMessage(R.string.Shake_SeriousWarning)
                    .setNegativeButton(R.string.Exit, new ShakeErrorExitListener(this))
                    .show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
