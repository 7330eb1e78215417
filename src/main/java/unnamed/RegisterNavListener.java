/*
 * Register button of the not-logged-in dialog built by LoginStatusClickListener: opens RegActivity
 * with isExtends true, then finishes the current user-info activity, mirroring LoginNavListener
 * apart from the target.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import kjt.client3581585.RegActivity;

final class RegisterNavListener implements DialogInterface.OnClickListener {
    private LoginStatusClickListener owner;

    RegisterNavListener(LoginStatusClickListener owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent();
        i.setClass(this.owner.view.activity, RegActivity.class);
        i.putExtra("isExtends", true);
        this.owner.view.activity.startActivity(i);
        this.owner.view.activity.finish();
    }
}
