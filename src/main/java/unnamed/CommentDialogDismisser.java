/*
 * Closes whichever dialog it is attached to, whatever button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import kjt.client3581585.view.WeShopCommentListView;

public final class CommentDialogDismisser implements DialogInterface.OnClickListener {
    /**
     * The view argument is accepted but not kept.
     */
    public CommentDialogDismisser(WeShopCommentListView weShopCommentListView) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
