/*
 * Shows a FileListView and lets showFiles fill its list with a directory and its entries.
 */
package kjt.client3581585;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import unnamed.FileListAdapter;
import unnamed.FileListView;

//视图
public class FileListActivity extends BaseActivity {

	@SuppressWarnings("rawtypes")
	private ArrayList pathList = null;
	public ListView listView;
	
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		contentLayout.removeAllViews();
		contentLayout.addView(new FileListView(this,this));
	}
	
	/**
	 * 显示指定目录中的文件和文件夹
	 * @param path
	 * @param files
	 */
	public static void showFiles(FileListActivity instance,String path, File[] files) {
		// The list starts with the directory itself, then each file's getPath() in array order, so
		// path "/sdcard" with two files gives three entries. Any failure, such as a null array or
		// an unset listView, appears as a long toast.
		try {
			instance.titleView.setText(path);
			instance.pathList = new ArrayList();
			instance.pathList.add(path);
			for (File f : files) {
				instance.pathList.add(f.getPath());
			}
			instance.listView.setAdapter(new FileListAdapter(instance,instance,instance.pathList));
		} catch(Exception ex) {
			Toast.makeText(instance, ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}


	public static ArrayList getPathList(FileListActivity instance) {
		return instance.pathList;
	}
	

}
