/*
 * Wraps a Play services Status in an ApiException subtype specific to the review package.
 */
package app.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class InAppReviewException extends ApiException {

  public InAppReviewException(Status status) {
    super(status);
  }
}
