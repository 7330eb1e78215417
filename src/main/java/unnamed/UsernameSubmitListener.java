package unnamed;

import android.view.View;
import android.widget.EditText;

import kjt.client3581585.ChangeUsernameActivity;

final class UsernameSubmitListener
    implements android.view.View.OnClickListener
{

    UsernameSubmitListener(ChangeUsernameView changeusernameview, ChangeUsernameActivity changeusername, EditText edittext, EditText edittext1)
    {
        layout = changeusernameview;
        oldField = edittext;
        newField = edittext1;
    }

    public final void onClick(View view)
    {
        (new Thread(new UsernameChangeTask(this))).start();
    }

    final ChangeUsernameView layout;
    final EditText oldField;
    final EditText newField;
}
