/*
 * Handles a page whose action group reports failure. It shows the group's action dialog, then
 * replaces the list with a single error row that holds the group's message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kjt.client3581585.R;
import kjt.client3581585.view.CListFullView;

final class PageResultRunnable implements Runnable {

   private String text;
   private PageLoadRunnable owner;
   private ActionItemGroup page;
   
   PageResultRunnable(PageLoadRunnable parent, ActionItemGroup actiongroup, String messsage) {
      super();
      this.owner = parent;
      this.page = actiongroup;
      this.text = messsage;
   }

   @Override
   public final void run() {     
      this.owner.view.showActionDialog(this.page);
      
      // SimpleListAdapter maps the "text" key of the one row to R.id.ItemTextView in the error
      // layout.
      ArrayList data = new ArrayList();
      Map item = new HashMap();
      item.put("text", this.text);
      data.add(item);
      
      SimpleListAdapter adapter = new SimpleListAdapter(CListFullView.getActivity(this.owner.view), data, R.layout.error, new String[] { "text" }, new int[] { R.id.ItemTextView });
      CListFullView.getListView(this.owner.view).setAdapter(adapter);
      
   }
   
}
