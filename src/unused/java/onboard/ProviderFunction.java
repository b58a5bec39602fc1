/*
 * Yields a value by index through b(). Indices 0 to 4 return creation extras, taken from source's
 * own b() when source is non-null and gives a non-null result, and otherwise from input's activity
 * defaults. Any other index builds a File in the application files directory, named from input's
 * field a. Indices 0 to 4 cast source to a9.a_2 and input to e0_2, while the rest cast source to
 * Context and input to w0.b_2, so the index and the arguments must agree.
 */
package onboard;

import android.content.Context;

import androidx.fragment.app.e0_2;

import java.io.File;

public final class ProviderFunction extends b9.h_2 implements a9.a_2 {
    public final int index;
    public final Object source;
    public final Object input;

    public ProviderFunction(int index, Context context, Object input) {
        super(0);
        this.index = index;
        this.source = context;
        this.input = input;
    }

    // Uses the extras from the given producer if it yields any, else the hosting activity's defaults.
    public final g1.b_2 resolveCreationExtras() {
        g1.b_2 extras;
        a9.a_2 extrasProducer = (a9.a_2) this.source;
        Object fragment = this.input;
        // All five branches are identical, so the result never depends on index; b() calls this
        // only for indices 0 to 4.
        switch (this.index) {
            case 0:
                if (extrasProducer != null && (extras = (g1.b_2) extrasProducer.b()) != null) {
                    return extras;
                }
                // Reached when source is null or its b() returned null.
                return ((e0_2) fragment).requireActivity().getDefaultViewModelCreationExtras();
            case 1:
                if (extrasProducer != null && (extras = (g1.b_2) extrasProducer.b()) != null) {
                    return extras;
                }
                return ((e0_2) fragment).requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                if (extrasProducer != null && (extras = (g1.b_2) extrasProducer.b()) != null) {
                    return extras;
                }
                return ((e0_2) fragment).requireActivity().getDefaultViewModelCreationExtras();
            case 3:
                if (extrasProducer != null && (extras = (g1.b_2) extrasProducer.b()) != null) {
                    return extras;
                }
                return ((e0_2) fragment).requireActivity().getDefaultViewModelCreationExtras();
            default:
                if (extrasProducer != null && (extras = (g1.b_2) extrasProducer.b()) != null) {
                    return extras;
                }
                return ((e0_2) fragment).requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object b() {
        // Indices 0 through 4 share one path; every other value, negatives included, goes to the
        // file branch.
        switch (this.index) {
            case 0:
                return resolveCreationExtras();
            case 1:
                return resolveCreationExtras();
            case 2:
                return resolveCreationExtras();
            case 3:
                return resolveCreationExtras();
            case 4:
                return resolveCreationExtras();
            default:
                // File backing the preferences DataStore with the given name.
                Context context = (Context) this.source;
                y8.b_2.j(context, "applicationContext");
                String name = ((w0.b_2) this.input).a;
                y8.b_2.k(name, "name");
                String fileName = y8.b_2.K(".preferences_pb", name);
                y8.b_2.k(fileName, "fileName");
                // The directory comes from getApplicationContext(), not from the given context
                // itself.
                return new File(context.getApplicationContext().getFilesDir(), y8.b_2.K(fileName, "datastore/"));
        }
    }
}
