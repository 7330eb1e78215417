/*
 * Submit handler for the change-username screen. It keeps the view and both fields, and each click
 * starts a new Thread running UsernameChangeTask.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import kjt.client3581585.ChangeUsernameActivity;

final class UsernameSubmitListener
    implements android.view.View.OnClickListener
{

    /**
     * The activity argument is not stored; the task reaches the activity through layout.activity.
     */
    UsernameSubmitListener(ChangeUsernameView layout, ChangeUsernameActivity activity, EditText oldUsername, EditText newUsername)
    {
        this.layout = layout;
        oldField = oldUsername;
        newField = newUsername;
    }

    /**
     * Every click starts its own thread and request, keeping the network call off the UI thread.
     */
    public final void onClick(View view)
    {
        (new Thread(new UsernameChangeTask(this))).start();
    }

    final ChangeUsernameView layout;
    final EditText oldField;
    final EditText newField;
}
