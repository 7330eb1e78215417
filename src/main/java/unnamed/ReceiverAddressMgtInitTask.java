/*
 * Wires the receiver management screen: the add button gets an AddAddressClickListener holding
 * this task, and the list view gets a new ReceiverAddressAdapter for the view and its activity.
 */
package unnamed;

import kjt.client3581585.view.WeShopReceiverAddressMgtView;

public final class ReceiverAddressMgtInitTask implements Runnable {
	/*
	 * 收货人管理界面初始化异步任务
	 */
	
	final WeShopReceiverAddressMgtView view;
	
	public ReceiverAddressMgtInitTask(WeShopReceiverAddressMgtView mgtView) {
		view = mgtView;
	}
	@Override
    public final void run() {
		/*
		 * 初始化收货人列表显示
		 */
	    WeShopReceiverAddressMgtView.getAddButton(view).setOnClickListener(new AddAddressClickListener(this));
	    
	    ReceiverAddressAdapter listAdapter = new ReceiverAddressAdapter(view, WeShopReceiverAddressMgtView.getActivity(view));
	    WeShopReceiverAddressMgtView.getListView(view).setAdapter(listAdapter);
    }
}
