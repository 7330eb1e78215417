/*
 * One share target: the icon resource id and label read by ShareAdapter, plus a type value.
 */
package unnamed;

import kjt.client3581585.ShareActivity;

public final class ShareItem {
    Integer iconRes;
    String label;
    int type;

    public ShareItem(ShareActivity a, Integer iconRes, String label, int type) {
        this.iconRes = iconRes;
        this.label = label;
        this.type = type;
    }
}
