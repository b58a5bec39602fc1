/*
 * Callback stub that holds the review manager, a task source for completion, and a logger. Its
 * constructor registers the object under the review service callback descriptor.
 */
package app.review;

import com.google.android.gms.tasks.TaskCompletionSource;

import reviewprotocol.Logger;

import reviewprotocol.ReviewServiceStub;

public final class ReviewServiceCallback extends ReviewServiceStub {

  public final Logger logger =
          new Logger("OnRequestInstallCallback");
  public final TaskCompletionSource<Void> taskSource;

  public final ReviewManager manager;


  public ReviewServiceCallback(ReviewManager manager, TaskCompletionSource<Void> taskSource) {
    this.manager = manager;
    // attachInterface links this object to the descriptor string, so a local lookup with that
    // descriptor returns this instance.
    attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    this.taskSource = taskSource;
  }
}
