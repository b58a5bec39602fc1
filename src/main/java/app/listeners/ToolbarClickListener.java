/*
 * Toolbar click handler for ActivitySingle: index 0 calls AppSettings.launch with the app-wide
 * App.prefHelper and the tag "tool_bar", and any other index closes the activity with finish.
 */
package app.listeners;

import android.view.View;

import app.base.App;
import app.settings.AppSettings;

import com.garsania.eliminatedoublefolders.activity.ActivitySingle;

public final class ToolbarClickListener implements View.OnClickListener {
   private final int index;
   private final ActivitySingle activity;

   public ToolbarClickListener(ActivitySingle activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.index) {
         case 0:
            AppSettings.launch(this.activity, App.prefHelper, "tool_bar");
            break;
         default:
            this.activity.finish();
            break;
      }
   }
}
