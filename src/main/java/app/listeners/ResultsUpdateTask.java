/*
 * UI-thread task that refreshes RecyclerViewActivity after its item list changes. It picks between
 * the empty-state layout and the results layout, calls updateViews, and rebinds the RecyclerView
 * to a new FileListAdapter built from items and listType. Both modes run the same steps. It
 * reaches the activity only through host.owner and uses the activity's view fields, so those views
 * must be bound before it runs.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;

import java.util.ArrayList;

import app.filelist.adapter.FileListAdapter;
import app.task.DispatchTask;

public final class ResultsUpdateTask implements Runnable {

    public final int mode;
    public final DispatchTask host;

    public ResultsUpdateTask(DispatchTask host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void run() {
        DispatchTask host = this.host;

        switch (mode) {
            case 0:
                // owner must be a RecyclerViewActivity, otherwise the cast below throws.
                RecyclerViewActivity activity = ((RecyclerViewActivity) host.owner);

                ArrayList list = activity.items;
                // Only an empty, non-null list shows the no-duplicates text and the data and
                // button layouts and hides the recycler layout. A null list goes to showResults
                // like a non-empty one.
                if (list != null && list.size() < 1) {
                    TextView tvNodata = activity.tvNoData;
                    tvNodata.setText(R.string.no_duplicates);
                    LinearLayout dataLayout = activity.dataLayout;
                    dataLayout.setVisibility(View.VISIBLE);
                    LinearLayout recyclerLayout = activity.recyclerLayout;
                    recyclerLayout.setVisibility(View.GONE);
                    LinearLayout buttonLayout = activity.buttonLayout;
                    buttonLayout.setVisibility(View.VISIBLE);
                } else {
                    RecyclerViewActivity.showResults(activity);
                }

                // updateViews runs after either layout choice, for empty and non-empty lists
                // alike.
                RecyclerViewActivity.updateViews(activity);


                RecyclerView rvFiles = activity.findViewById(R.id.recyclerViewFiles);
                // The view is looked up again and stored in rvFiles on every run.
                activity.rvFiles = rvFiles;

                ArrayList arrayList = activity.items;
                int i = activity.listType;
                // A new adapter is built on every run from items and listType, and it replaces
                // the activity's reference.
                FileListAdapter fileListAdapter = new FileListAdapter(arrayList, activity, activity, i);
                activity.adapter = fileListAdapter;

                rvFiles.setLayoutManager(new LinearLayoutManager(activity));

                // This second layout manager, built on the application context, replaces the one
                // set just before and is the one the RecyclerView keeps.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.getApplicationContext());
                rvFiles.setLayoutManager(linearLayoutManager);
                // The adapter is attached last, after the layout manager, so the list is drawn
                // from the current items.
                rvFiles.setAdapter(fileListAdapter);

                break;
            default:
                // The default mode repeats mode 0 step for step, including the cast of host.owner.
                activity = ((RecyclerViewActivity) host.owner);

                list = activity.items;
                if (list != null && list.size() < 1) {
                    TextView tvNodata = activity.tvNoData;
                    tvNodata.setText(R.string.no_duplicates);
                    LinearLayout dataLayout = activity.dataLayout;
                    dataLayout.setVisibility(View.VISIBLE);
                    LinearLayout recyclerLayout = activity.recyclerLayout;
                    recyclerLayout.setVisibility(View.GONE);
                    LinearLayout buttonLayout = activity.buttonLayout;
                    buttonLayout.setVisibility(View.VISIBLE);
                } else {
                    RecyclerViewActivity.showResults(activity);
                }

                RecyclerViewActivity.updateViews(activity);


                rvFiles = activity.findViewById(R.id.recyclerViewFiles);
                activity.rvFiles = rvFiles;

                arrayList = activity.items;
                i = activity.listType;
                fileListAdapter = new FileListAdapter(arrayList, activity, activity, i);
                activity.adapter = fileListAdapter;

                rvFiles.setLayoutManager(new LinearLayoutManager(activity));

                linearLayoutManager = new LinearLayoutManager(activity.getApplicationContext());
                rvFiles.setLayoutManager(linearLayoutManager);
                rvFiles.setAdapter(fileListAdapter);

        }
    }
}
