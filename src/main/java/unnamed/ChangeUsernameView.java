/*
 * Builds the change-username screen inside itself. It inflates the layout, wires the submit button
 * to a UsernameSubmitListener holding both input fields, and sets the activity header.
 * UsernameChangeTask reaches the activity through this view's activity field.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.ChangeUsernameActivity;
import kjt.client3581585.R;

public final class ChangeUsernameView extends RelativeLayout
{

    public ChangeUsernameView(ChangeUsernameActivity changeusername, Context context)
    {
        super(context);
        activity = changeusername;
        inflate(context, R.layout.change_username, this);
        EditText oldUsername = (EditText)findViewById(R.id.old_username);
        EditText newUsername = (EditText)findViewById(R.id.new_username);
        TextView submit = (TextView)findViewById(R.id.username_submit);
        // The field found as old_username is passed on as the first field, and UsernameChangeTask
        // sends its text as the PassWord parameter.
        submit.setOnClickListener(new UsernameSubmitListener(this, changeusername, oldUsername, newUsername));
        changeusername.setHeader(getResources().getString(R.string.change_username_title), null);
    }

    /**
     * Used by UsernameChangeTask to build the request, post messages to its handler and finish the
     * screen on success.
     */
    final ChangeUsernameActivity activity;
}
