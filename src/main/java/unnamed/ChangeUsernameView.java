package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kjt.client3581585.ChangeUsernameActivity;

public final class ChangeUsernameView extends RelativeLayout
{

    public ChangeUsernameView(ChangeUsernameActivity changeusername, Context context)
    {
        super(context);
        activity = changeusername;
        inflate(context, 2130903057, this);
        EditText edittext = (EditText)findViewById(2131361864);
        EditText edittext1 = (EditText)findViewById(2131361865);
        TextView textview = (TextView)findViewById(2131361867);
        textview.setOnClickListener(new UsernameSubmitListener(this, changeusername, edittext, edittext1));
        changeusername.setHeader(getResources().getString(2131165349), null);
    }

    final ChangeUsernameActivity activity;
}
