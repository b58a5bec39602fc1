/*
 * Holds a single NativeAdBinding in a public final field.
 */
package app.ui;

public final class BindingHolder {
    public final NativeAdBinding binding;

    public BindingHolder(NativeAdBinding binding) {
        this.binding = binding;
    }
}
