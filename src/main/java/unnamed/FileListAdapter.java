/*
 * Adapter for the file browser list, where each item is a path string. Row 0 is shown as a
 * parent-directory entry. Every other row shows the file name and a folder or file icon, and files
 * also show their modified time and size. Recycled views are reused, so each branch sets the
 * subtitle's visibility itself. Each bind attaches a new ItemTouchListener and
 * FileItemClickListener for that position. Row details are read from the activity's path list, so
 * that list and objects must hold the same entries in the same order.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kjt.client3581585.FileListActivity;
import kjt.client3581585.R;

public final class FileListAdapter extends BaseAdapter
{

    public FileListAdapter(FileListActivity activity, Context context, ArrayList objects)
    {
        super();
        this.activity = activity;
        this.objects = objects;
        layoutId = R.layout.file_list_item;
        // The inflater is taken from the given context once and reused for every new row.
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount()
    {
        return objects.size();
    }

    public final Object getItem(int i)
    {
        return objects.get(i);
    }

    public final long getItemId(int i)
    {
        // The id is just the position, so ids are not stable when the list changes.
        return (long)i;
    }

    public final View getView(int position, View view, ViewGroup parent)
    {
        int layout = layoutId;
        // attachToRoot is false because the ListView adds the returned row itself.
        if(view == null)
            view = inflater.inflate(layout, parent, false);
        String path = (String)objects.get(position);
        // A null entry returns the view untouched, so a recycled view keeps whatever it showed
        // before.
        if(path != null)
        {
            // Rows alternate colors: position 3 gets the odd color and position 4 the even one.
            if(position % 2 == 1)
                view.setBackgroundColor(view.getResources().getColor(R.color.list_row_odd));
            else
                view.setBackgroundColor(view.getResources().getColor(R.color.list_row_even));
            // New listeners replace the ones a recycled view carried for its previous position.
            view.setOnTouchListener(new ItemTouchListener(this, position));
            TextView title = (TextView)view.findViewById(R.id.row_title);
            title.setVisibility(View.VISIBLE);
            if(position > 0)
            {
                // The path is read from the activity's list, not from objects, which is why the
                // two lists must stay in step.
                File file = new File((String)FileListActivity.getPathList(activity).get(position));
                if(file.isDirectory()) {
                    ((ImageView)view.findViewById(R.id.row_icon)).setImageDrawable(view.getResources().getDrawable(R.drawable.file_folder_icon));
                    // The subtitle is hidden for folders because a recycled view may still show a
                    // file's details.
                    view.findViewById(R.id.row_subtitle).setVisibility(View.GONE);
                } else {
                    ((ImageView)view.findViewById(R.id.row_icon)).setImageDrawable(view.getResources().getDrawable(R.drawable.file_item_icon));
                    TextView subtitle = (TextView)view.findViewById(R.id.row_subtitle);
                    // The time is formatted as a four-digit year, then month, day, hour and
                    // minute, each zero-padded to two digits.
                    Date date = new Date(file.lastModified());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Calendar months are zero-based
                    String modified = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d", new Object[] {
                        Integer.valueOf(calendar.get(Calendar.YEAR)), Integer.valueOf(calendar.get(Calendar.MONTH) + 1), Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), Integer.valueOf(calendar.get(Calendar.MINUTE))
                    });
                    long length = file.length();
                    String size = "";
                    // Example: 512 bytes is shown with the escaped unit string, 1536 becomes 1KB,
                    // and 5,000,000 becomes 5000000/1024/1024 = 4MB. Each division truncates.
                    if(length < 1024L)
                        size = String.format("%d\u5B57\u8282", new Object[] {
                            Long.valueOf(length)
                        });
                    else
                    if(length >= 1024L && length < 0x100000L)
                        size = String.format("%dKB", new Object[] {
                            Long.valueOf(length / 1024L)
                        });
                    else
                    if(length >= 0x100000L)
                        size = String.format("%dMB", new Object[] {
                            Long.valueOf(length / 1024L / 1024L)
                        });
                    // Four spaces separate the time from the size.
                    subtitle.setText((new StringBuilder()).append(modified).append("    ").append(size).toString());
                    subtitle.setVisibility(View.VISIBLE);
                }
                title.setText(file.getName());
            } else
            {
                // First row leads to the parent directory
                ((ImageView)view.findViewById(R.id.row_icon)).setImageDrawable(view.getResources().getDrawable(R.drawable.file_parent_icon));
                title.setText(R.string.parent_directory);
                view.findViewById(R.id.row_subtitle).setVisibility(View.GONE);
            }
            // A two-line minimum keeps rows the same height whether or not a subtitle is shown.
            title.setMinLines(2);
            view.findViewById(R.id.row_extra).setVisibility(View.GONE);
            // The click listener is bound per position, just like the touch listener above.
            view.setOnClickListener(new FileItemClickListener(this, position));
        }
        return view;
    }

    /**
     * Package-visible so that FileItemClickListener can reach the activity's path list and
     * showFiles.
     */
    final FileListActivity activity;
    private ArrayList objects;
    private LayoutInflater inflater;
    private int layoutId;
}
