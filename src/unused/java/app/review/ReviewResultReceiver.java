/*
 * A ResultReceiver that completes a Void task the first time any result arrives, ignoring both the
 * result code and the data.
 */
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {

  public final TaskCompletionSource<Void> completion;

  public ReviewResultReceiver(Handler handler, TaskCompletionSource<Void> completion) {
    super(handler);
    this.completion = completion;
  }

  @Override
  public final void onReceiveResult(int resultCode, Bundle resultData) {
    // trySetResult returns false rather than throwing if the task is already complete, so later or
    // duplicate results have no effect.
    completion.trySetResult(null);
  }
}
